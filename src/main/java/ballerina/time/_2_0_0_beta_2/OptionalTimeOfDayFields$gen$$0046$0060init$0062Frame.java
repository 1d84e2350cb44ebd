/*
 * A field-only holder, where state stays zero until a caller assigns it.
 */
package ballerina.time._2_0_0_beta_2;

import io.ballerina.runtime.internal.values.MapValue;

public class OptionalTimeOfDayFields$gen$$0046$0060init$0062Frame {
    public int state;
    public Object _1;
    public MapValue $__self;
}
