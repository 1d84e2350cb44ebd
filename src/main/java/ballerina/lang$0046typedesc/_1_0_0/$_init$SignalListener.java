package ballerina.lang$0046typedesc._1_0_0;

import io.ballerina.runtime.internal.scheduling.Scheduler;

/**
 * The shutdown hook that main adds: it stops the listeners and the modules.
 */
public class $_init$SignalListener extends Thread {

    private final Scheduler.ListenerRegistry listenerRegistry;

    public $_init$SignalListener(Scheduler.ListenerRegistry listenerRegistry) {
        this.listenerRegistry = listenerRegistry;
    }

    @Override
    public void run() {
        $_init.$moduleStop(listenerRegistry);
    }
}
