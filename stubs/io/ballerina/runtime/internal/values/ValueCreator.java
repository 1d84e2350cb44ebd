// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes a module's records, objects and errors by name. Each module registers its creator once its
 * types are built.
 */
public abstract class ValueCreator {

    private static final Map<String, ValueCreator> CREATORS = new HashMap<>();

    public static void addValueCreator(String orgName, String moduleName, String version, ValueCreator creator) {
        CREATORS.put(orgName + "/" + moduleName + ":" + version, creator);
    }

    /**
     * Loads the module's class first when it has not run yet, so that it registers its creator: the
     * class is named by the module with each '.' written as "$0046", and the version with '.' as
     * '_'.
     */
    public static ValueCreator getValueCreator(String orgName, String moduleName, String version) {
        try {
            Class.forName(orgName + "." + moduleName.replace(".", "$0046") + "._" + version.replace('.', '_')
                    + ".$_init");
        } catch (ClassNotFoundException e) {
            throw new ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString(
                    "No such module: " + orgName + "/" + moduleName + ":" + version));
        }
        return CREATORS.get(orgName + "/" + moduleName + ":" + version);
    }

    public abstract Type getAnonType(int typeIndex, String typeName);

    public abstract MapValue<String, Object> createRecordValue(String recordName);

    public abstract BObject createObjectValue(String objectName, Scheduler scheduler, Strand parent,
                                              Map<String, Object> properties, Object[] args);

    public abstract BError createErrorValue(String errorName, BString message, BError cause, Object details);
}
