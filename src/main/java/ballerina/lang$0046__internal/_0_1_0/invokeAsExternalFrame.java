package ballerina.lang$0046__internal._0_1_0;

import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Holds the locals of stream_utils.invokeAsExternal while it is suspended.
 */
public class invokeAsExternalFrame {

    public Object _0;
    public Object _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public Object $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
