/*
 * Mutable holder with only public fields and no methods, so callers read and write the state, map
 * and strings directly.
 */
package ballerina.xmldata._1_1_0_beta_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public class JsonOptions$gen$$0046$0060init$0062Frame {
    public int state;
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
}
