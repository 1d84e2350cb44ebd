package ballerina.lang$0046typedesc._1_0_0;

import java.nio.file.Path;

/**
 * Gives this module's configurable variables their values. lang.typedesc has none.
 */
public class $ConfigurationMapper {

    public static void $configureInit(String[] args, Path[] paths, String secret, String configContent) {
    }
}
