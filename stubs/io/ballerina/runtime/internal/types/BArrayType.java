// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BArrayType extends BType {

    private final Type elementType;

    public BArrayType(Type elementType, int size, boolean readonly) {
        super(elementType.getName() + "[]");
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }
}
