package ballerina.cloud._2_0_0_beta_2;

import io.ballerina.runtime.internal.values.MapValue;

// Frame for the ScheduleConfig init function.
public class ScheduleConfig$gen$$0046$0060init$0062Frame {

    // The record being initialized.
    public MapValue $__self;

    // Local variable slot.
    public Object _1;

    // Resume state.
    public int state;
}
