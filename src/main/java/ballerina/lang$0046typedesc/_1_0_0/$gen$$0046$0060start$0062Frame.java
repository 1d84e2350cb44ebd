package ballerina.lang$0046typedesc._1_0_0;

/**
 * Holds the locals of module start while it is suspended.
 */
public class $gen$$0046$0060start$0062Frame {

    public Object _0;
    public int state;
}
