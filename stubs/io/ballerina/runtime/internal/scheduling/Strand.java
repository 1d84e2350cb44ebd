// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.values.BError;

import java.util.Map;

/**
 * The state of one running function. A resumable function pushes a frame onto frames when it
 * breaks out, and pops it when it is entered again with resumeIndex above 0.
 */
public class Strand {

    public boolean cancel;
    public int resumeIndex;
    public Object[] frames;
    public boolean blockedOnExtern;
    public BError panic;
    public Object returnValue;

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties) {
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }

    /**
     * The scheduler runs each function to its end on one thread, so no strand ever yields.
     */
    public boolean isYielded() {
        return false;
    }
}
