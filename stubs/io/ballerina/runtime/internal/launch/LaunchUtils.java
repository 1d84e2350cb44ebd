// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.internal.configurable.providers.toml.TomlDetails;

import java.nio.file.Path;

/**
 * This stand-in reads no configuration and has no listeners of its own.
 */
public class LaunchUtils {

    public static TomlDetails getConfigurationDetails() {
        return new TomlDetails(new Path[0], null, null);
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
