package ballerina.lang$0046typedesc._1_0_0;

/**
 * Holds the result, the error flag and the state of $moduleInit while it is suspended.
 */
public class $moduleInitFrame {

    public Object _ret;
    public boolean _0;
    public int state;
}
