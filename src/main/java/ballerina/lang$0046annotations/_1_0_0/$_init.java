package ballerina.lang$0046annotations._1_0_0;

import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module bootstrap for lang.annotations, with the init, start and stop that the modules importing it run. The
 * module has no variables, types or listeners of its own, so each step only keeps its flags.
 */
public class $_init {

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object $gen$$0046$0060init$0062(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        return null;
    }

    public static Object $gen$$0046$0060start$0062(Strand strand) {
        // set before the cancel check, so a cancelled start still counts as attempted
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        $moduleStarted = true;
        return null;
    }

    public static Object $gen$$0046$0060stop$0062(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        return null;
    }
}
