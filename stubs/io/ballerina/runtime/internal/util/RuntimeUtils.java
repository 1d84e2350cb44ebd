// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.util;

import io.ballerina.runtime.api.values.BError;

/**
 * Reports a panic as "error: " and its message on stderr.
 */
public class RuntimeUtils {

    public static void handleBErrorAndExit(BError error) {
        handleAllRuntimeErrorsAndExit(error);
    }

    public static void handleRuntimeReturnValues(Object returnValue) {
        if (returnValue instanceof BError) {
            handleBErrorAndExit((BError) returnValue);
        }
    }

    public static void handleAllRuntimeErrorsAndExit(Throwable throwable) {
        System.err.println("error: " + (throwable instanceof BError ? throwable.getMessage() : throwable));
        Runtime.getRuntime().exit(1);
    }

    public static void handleRuntimeErrors(BError error) {
        System.err.println("error: " + error.getMessage());
    }
}
