package ballerina.lang$0046typedesc._1_0_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * The record record {| ModuleId moduleId; (string|int) localId; |}.
 */
public class $value$$anonType$_1<K, V> extends MapValueImpl<K, V> {

    public $value$$anonType$_1(Type type) {
        super(type);
    }

    /**
     * No field of this record has a default value, so there is nothing to set.
     */
    public static Object $init(Strand strand, MapValue $__self) {
        return null;
    }
}
