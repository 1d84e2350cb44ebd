/*
 * A subclass with no state of its own; its constructor forwards the type it describes and its
 * closure maps to TypedescValueImpl.
 */
package ballerina.lang$0046table._0_4_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The typedesc of the anonymous type $type$$anonType$_3.
 */
public class $typedesc$$anonType$_3 extends TypedescValueImpl {

    public $typedesc$$anonType$_3(Type describingType, MapValue[] closures) {
        super(describingType, closures);
    }
}
