package ballerina.lang$0046table._0_4_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * The record record {| map<(any|error)> value; |}.
 */
public class $value$$anonType$_0<K, V> extends MapValueImpl<K, V> {

    public $value$$anonType$_0(Type type) {
        super(type);
    }

    /**
     * No field of this record has a default value, so there is nothing to set.
     */
    public static Object $init(Strand strand, MapValue $__self) {
        return null;
    }
}
