package ballerina;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Runs a module's init and start through the scheduler as its main does, then the shutdown hook
 * that main adds.
 */
public final class ModuleLifecycle {

    private ModuleLifecycle() {
    }

    /**
     * Asserts that init and start finish without a panic, and returns what stopping printed on
     * stderr.
     */
    public static String runAsMain(Function<Object[], Object> init, Function<Object[], Object> start,
                                   Function<Scheduler.ListenerRegistry, Thread> shutdownHook) {
        Scheduler scheduler = new Scheduler(false);
        for (Function<Object[], Object> step : new Function[]{init, start}) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(step, null, null, false),
                    null, PredefinedTypes.TYPE_ANY, "step", null);
            future.strand.frames = new Object[100];
            scheduler.start();
            assertNull(future.panic);
        }
        PrintStream stderr = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed));
        try {
            shutdownHook.apply(scheduler.getListenerRegistry()).run();
        } finally {
            System.setErr(stderr);
        }
        return printed.toString();
    }
}
