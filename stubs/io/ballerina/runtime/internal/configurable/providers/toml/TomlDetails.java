// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.configurable.providers.toml;

import java.nio.file.Path;

public class TomlDetails {

    public final Path[] paths;
    public final String secret;
    public final String configContent;

    public TomlDetails(Path[] paths, String secret, String configContent) {
        this.paths = paths;
        this.secret = secret;
        this.configContent = configContent;
    }
}
