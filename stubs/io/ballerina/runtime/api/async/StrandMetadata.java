// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.api.async;

/**
 * Where a strand's function comes from; nothing here reads it back.
 */
public class StrandMetadata {

    public StrandMetadata(String org, String module, String version, String typeName, String parentFunctionName) {
    }
}
