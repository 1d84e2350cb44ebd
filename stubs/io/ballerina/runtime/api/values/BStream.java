// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.api.values;

public interface BStream {

    BObject getIteratorObj();
}
