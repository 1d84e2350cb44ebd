// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BField {

    private final Type fieldType;

    public BField(Type fieldType, String name, long flags) {
        this.fieldType = fieldType;
    }

    public Type getFieldType() {
        return fieldType;
    }
}
