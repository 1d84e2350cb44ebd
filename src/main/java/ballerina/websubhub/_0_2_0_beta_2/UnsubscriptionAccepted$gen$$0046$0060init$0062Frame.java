/*
 * Public mutable holder pairing a MapValue self, an int state and an Object.
 */
package ballerina.websubhub._0_2_0_beta_2;

import io.ballerina.runtime.internal.values.MapValue;

public class UnsubscriptionAccepted$gen$$0046$0060init$0062Frame {
    public Object _1;
    public int state;
    public MapValue $__self;
}
