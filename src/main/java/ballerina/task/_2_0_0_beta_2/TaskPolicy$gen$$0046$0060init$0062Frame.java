/*
 * Plain public fields with no methods: an int state, the MapValue $__self, one BString and untyped
 * Object slots, each starting at zero or null until assigned.
 */
package ballerina.task._2_0_0_beta_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Temporary stack frame for TaskPolicy.init.
 */
public class TaskPolicy$gen$$0046$0060init$0062Frame {

    public int state;
    public Object _1;
    public MapValue $__self;
    public Object _2;
    public Object _3;
    public BString _4;
    public Object _7;
    public Object _8;
}
