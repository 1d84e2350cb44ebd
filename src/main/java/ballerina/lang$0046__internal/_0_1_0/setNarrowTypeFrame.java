/*
 * Only public fields, with no methods: a new frame starts with null references, both flags false
 * and state zero, and its parameter and result slots use the public BTypedesc and BMap interfaces.
 */
package ballerina.lang$0046__internal._0_1_0;

import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BTypedesc;

/**
 * Holds the locals of stream_utils.setNarrowType while it is suspended.
 */
public class setNarrowTypeFrame {

    public MapValue _0;
    public TypedescValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public BTypedesc $_param_jobject_var0_$;
    public BMap $_param_jobject_var1_$;
    public BMap $_ret_jobject_var_$;
    public int state;
}
