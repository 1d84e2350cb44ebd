// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.values;

public interface ArrayValue extends RefValue {

    int size();

    Object getRefValue(long index);

    /**
     * Takes the first member out of the array and returns it.
     */
    Object shift();
}
