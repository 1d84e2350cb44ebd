/*
 * Carries an int state, an Object value and a MapValue, and nothing else.
 */
package ballerina.time._2_0_0_beta_2;

import io.ballerina.runtime.internal.values.MapValue;

public class OptionalDateFields$gen$$0046$0060init$0062Frame {
    public int state;
    public Object _1;
    public MapValue $__self;
}
