// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.api.values;

/**
 * An entry of a mapping constructor; only empty arrays of it are made here.
 */
public interface BMapInitialValueEntry {
}
