/*
 * Only a distinct class name over TypedescValueImpl; the described type and the closures go
 * unchanged to the superclass constructor.
 */
package ballerina.lang$0046table._0_4_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the anonymous type $type$$anonType$_2.
 */
public class $typedesc$$anonType$_2 extends TypedescValueImpl {

    public $typedesc$$anonType$_2(Type describingType, MapValue[] closures) {
        super(describingType, closures);
    }
}
