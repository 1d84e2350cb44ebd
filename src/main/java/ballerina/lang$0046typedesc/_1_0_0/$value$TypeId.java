package ballerina.lang$0046typedesc._1_0_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * The record TypeId: a readonly ModuleId and a local id, string or int.
 */
public class $value$TypeId<K, V> extends MapValueImpl<K, V> {

    public $value$TypeId(Type type) {
        super(type);
    }

    /**
     * No field of this record has a default value, so there is nothing to set.
     */
    public static Object $init(Strand strand, MapValue $__self) {
        return null;
    }
}
