/*
 * Holds an integer state, a MapValue reference and one Object value.
 */
package ballerina.uuid._0_10_0_beta_2;

import io.ballerina.runtime.internal.values.MapValue;

public class Uuid$gen$$0046$0060init$0062Frame {
    public int state;
    public MapValue $__self;
    public Object _1;
}
