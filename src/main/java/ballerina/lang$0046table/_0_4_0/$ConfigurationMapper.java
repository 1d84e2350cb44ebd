package ballerina.lang$0046table._0_4_0;

import java.nio.file.Path;

/**
 * Gives this module's configurable variables their values. lang.table has none.
 */
public class $ConfigurationMapper {

    public static void $configureInit(String[] args, Path[] paths, String secret, String configContent) {
    }
}
