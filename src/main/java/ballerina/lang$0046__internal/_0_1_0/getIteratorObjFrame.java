/*
 * Public fields only and no constructor logic: a new frame holds nulls, a false flag and state
 * zero until its user fills it.
 */
package ballerina.lang$0046__internal._0_1_0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BStream;
import io.ballerina.runtime.internal.values.StreamValue;

/**
 * Holds the locals of stream_utils.getIteratorObj while it is suspended.
 */
public class getIteratorObjFrame {

    public Object _0;
    public StreamValue _1;
    public boolean _syn0;
    public BStream $_param_jobject_var0_$;
    public BObject $_ret_jobject_var_$;
    public int state;
}
