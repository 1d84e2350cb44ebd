/*
 * Bundles an int state, an untyped slot and a MapValue, with no behavior.
 */
package ballerina.time._2_0_0_beta_2;

import io.ballerina.runtime.internal.values.MapValue;

public class Civil$gen$$0046$0060init$0062Frame {
    public int state;
    public Object _1;
    public MapValue $__self;
}
