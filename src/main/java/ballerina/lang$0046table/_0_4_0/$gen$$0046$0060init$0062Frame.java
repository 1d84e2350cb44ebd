package ballerina.lang$0046table._0_4_0;

import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Holds the locals of module init while it is suspended.
 */
public class $gen$$0046$0060init$0062Frame {

    public Object _0;
    public TypedescValue _1;
    public int state;
}
