/*
 * Holds an int state, an Object, a MapValue, a long and a BString, all public and mutable, with no
 * methods.
 */
package ballerina.time._2_0_0_beta_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public class ReadWriteZoneOffset$gen$$0046$0060init$0062Frame {
    public BString _4;
    public long _2;
    public int state;
    public Object _1;
    public MapValue $__self;
}
