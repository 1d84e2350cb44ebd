// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.api;

/**
 * A module's organization, name and version; nothing here reads them back.
 */
public class Module {

    public Module(String org, String name, String version) {
    }
}
