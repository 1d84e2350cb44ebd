// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.values;

/**
 * A Java object that the language holds as a handle.
 */
public class HandleValue {

    private final Object value;

    public HandleValue(Object value) {
        this.value = value;
    }
}
