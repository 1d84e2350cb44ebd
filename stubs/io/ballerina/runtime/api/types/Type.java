// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.api.types;

/**
 * A type of the language.
 */
public interface Type {

    String getName();
}
