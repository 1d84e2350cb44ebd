package ballerina.lang$0046typedesc._1_0_0;

/**
 * Holds the result, the error flag and the state of $moduleStart while it is suspended.
 */
public class $moduleStartFrame {

    public Object _ret;
    public boolean _0;
    public int state;
}
