// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;

public class AnnotationUtils {

    /**
     * The value stored under the type's name, if any, becomes that type's annotations.
     */
    public static void processAnnotations(MapValue annotations, Type type, Strand strand) {
        Object value = annotations.get(type.getName());
        if (value != null) {
            ((BType) type).setAnnotations((MapValue) value);
        }
    }
}
