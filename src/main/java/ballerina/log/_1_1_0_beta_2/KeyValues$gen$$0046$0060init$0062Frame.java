/*
 * Holds a MapValue, an untyped Object and an int state in public fields that start as null, null
 * and 0.
 */
package ballerina.log._1_1_0_beta_2;

import io.ballerina.runtime.internal.values.MapValue;

public class KeyValues$gen$$0046$0060init$0062Frame {

    public MapValue $__self;
    public Object _1;
    public int state;

    public KeyValues$gen$$0046$0060init$0062Frame() {
    }
}
