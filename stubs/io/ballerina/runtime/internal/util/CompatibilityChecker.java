// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.util;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class CompatibilityChecker {

    /**
     * The running Java may not be older than the one named.
     */
    public static void verifyJavaCompatibility(String compiledVersion) {
        if (Runtime.version().compareToIgnoreOptional(Runtime.Version.parse(compiledVersion)) < 0) {
            throw new ErrorValue(StringUtils.fromString("Java " + compiledVersion + " or newer is needed, found "
                    + Runtime.version()));
        }
    }
}
