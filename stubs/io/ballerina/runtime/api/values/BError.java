// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.api.values;

/**
 * An error value; it is thrown when the program panics.
 */
public abstract class BError extends RuntimeException {

    protected BError(String message) {
        super(message);
    }
}
