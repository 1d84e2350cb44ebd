/*
 * A plain holder with public fields and no methods, so whatever saves or restores construct's
 * locals reads and writes them directly. Nothing here sets a field, so a new frame starts with
 * nulls, false flags and state zero.
 */
package ballerina.lang$0046__internal._0_1_0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BStream;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Holds the locals of stream_utils.construct while it is suspended.
 */
public class constructFrame {

    public StreamValue _0;
    public TypedescValue _1;
    public boolean _syn0;
    public TypedescValue _2;
    public boolean _syn1;
    public BObject _6;
    public boolean _syn2;
    public Object _4;
    public TypedescValue _5;
    public BObject _8;
    public BObject _10;
    public Object _11;
    public BObject _12;
    public BTypedesc $_param_jobject_var0_$;
    public BTypedesc $_param_jobject_var1_$;
    public BObject $_param_jobject_var2_$;
    public BStream $_ret_jobject_var_$;
    public int state;
}
