package ballerina.lang$0046__internal._0_1_0;

import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Holds the locals of stream_utils.getElementType while it is suspended.
 */
public class getElementTypeFrame {

    public TypedescValue _0;
    public Object _1;
    public boolean _syn0;
    public Object $_param_jobject_var0_$;
    public BTypedesc $_ret_jobject_var_$;
    public int state;
}
