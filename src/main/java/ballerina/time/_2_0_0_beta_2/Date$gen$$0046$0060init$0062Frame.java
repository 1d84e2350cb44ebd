/*
 * Holds only public mutable fields: an int state, an Object slot and a MapValue reference.
 */
package ballerina.time._2_0_0_beta_2;

import io.ballerina.runtime.internal.values.MapValue;

public class Date$gen$$0046$0060init$0062Frame {
    public int state;
    public Object _1;
    public MapValue $__self;
}
