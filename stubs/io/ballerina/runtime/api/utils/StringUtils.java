// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;

public class StringUtils {

    public static BString fromString(String value) {
        return new BString(value);
    }
}
