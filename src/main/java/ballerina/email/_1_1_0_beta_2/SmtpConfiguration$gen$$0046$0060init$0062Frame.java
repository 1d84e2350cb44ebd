/*
 * Plain data holder: a self map value, several loosely typed slots and an integer state, all
 * public, with no behaviour.
 */
package ballerina.email._1_1_0_beta_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public class SmtpConfiguration$gen$$0046$0060init$0062Frame {
    /**
     * MapValue comes from the runtime's internal values package, unlike BString, which comes from
     * the public api package.
     */
    public MapValue $__self;
    public Object _1;
    public Object _5;
    public BString _4;
    public long _2;
    public Object _6;
    public int state;
}
