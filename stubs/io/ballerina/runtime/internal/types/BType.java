// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * A type with a name for messages, and the annotations that module init gives it.
 */
public class BType implements Type {

    private final String name;
    private MapValue annotations;

    public BType(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setAnnotations(MapValue annotations) {
        this.annotations = annotations;
    }
}
