package ballerina.lang$0046typedesc._1_0_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * The record ModuleId: an organization, a name and readonly platform parts.
 */
public class $value$ModuleId<K, V> extends MapValueImpl<K, V> {

    public $value$ModuleId(Type type) {
        super(type);
    }

    /**
     * No field of this record has a default value, so there is nothing to set.
     */
    public static Object $init(Strand strand, MapValue $__self) {
        return null;
    }
}
