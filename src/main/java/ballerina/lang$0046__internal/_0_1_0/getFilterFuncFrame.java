package ballerina.lang$0046__internal._0_1_0;

import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the locals of stream_utils.getFilterFunc while it is suspended.
 */
public class getFilterFuncFrame {

    public FPValue _0;
    public Object _1;
    public boolean _syn0;
    public Object $_param_jobject_var0_$;
    public BFunctionPointer $_ret_jobject_var_$;
    public int state;
}
