// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs scheduled functions one after another on the thread that calls start().
 */
public class Scheduler {

    private final List<Runnable> scheduled = new ArrayList<>();
    private final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public Scheduler(boolean immortal) {
    }

    public Scheduler(int numThreads, boolean immortal) {
    }

    /**
     * The new strand goes into params[0]; the function runs at the next start().
     */
    public FutureValue scheduleFunction(Object[] params, FPValue<Object[], Object> fp, Strand parent,
                                        Type returnType, String strandName, StrandMetadata metadata) {
        FutureValue future = new FutureValue(new Strand(strandName, metadata, this, parent, null));
        params[0] = future.strand;
        scheduled.add(() -> {
            try {
                future.result = fp.call(params);
            } catch (BError e) {
                future.panic = e;
            }
        });
        return future;
    }

    public void start() {
        while (!scheduled.isEmpty()) {
            scheduled.remove(0).run();
        }
    }

    public ListenerRegistry getListenerRegistry() {
        return listenerRegistry;
    }

    /**
     * Nothing registers a listener with this stand-in, so there is none to stop.
     */
    public static class ListenerRegistry {

        public void stopListeners(Strand strand) {
        }
    }
}
