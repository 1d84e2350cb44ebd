/*
 * An empty subclass of TypedescValueImpl apart from its constructor, which passes the describing
 * type and closure maps up unchanged.
 */
package ballerina.lang$0046typedesc._1_0_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the anonymous type $type$$anonType$_1.
 */
public class $typedesc$$anonType$_1 extends TypedescValueImpl {

    public $typedesc$$anonType$_1(Type describingType, MapValue[] closures) {
        super(describingType, closures);
    }
}
