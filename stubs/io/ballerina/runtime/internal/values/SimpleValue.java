// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.values;

/**
 * A simple value that is not a Java number or boolean.
 */
public interface SimpleValue {
}
