/*
 * Holds nothing beyond what TypedescValueImpl holds; the constructor forwards the described type
 * and the closure maps unchanged.
 */
package ballerina.lang$0046typedesc._1_0_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of TypeId.
 */
public class $typedesc$TypeId extends TypedescValueImpl {

    public $typedesc$TypeId(Type describingType, MapValue[] closures) {
        super(describingType, closures);
    }
}
