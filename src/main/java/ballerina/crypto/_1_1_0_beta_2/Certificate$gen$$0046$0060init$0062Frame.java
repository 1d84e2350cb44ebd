package ballerina.crypto._1_1_0_beta_2;

import io.ballerina.runtime.internal.values.MapValue;

public class Certificate$gen$$0046$0060init$0062Frame {

    /**
     * Marks the point at which the suspended init function resumes.
     */
    public int state;

    // Values kept while the init function is suspended
    public MapValue $__self;
    public Object _1;
}
