// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/**
 * An intersection; a value belongs to it when it belongs to the effective type.
 */
public class BIntersectionType extends BType {

    private final Type effectiveType;

    public BIntersectionType(Module module, Type[] constituentTypes, Type effectiveType, int typeFlags,
                             boolean readonly) {
        super(effectiveType.getName());
        this.effectiveType = effectiveType;
    }

    public Type getEffectiveType() {
        return effectiveType;
    }
}
