// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BStreamType extends BType {

    private final Type constraint;
    private final Type completionType;

    public BStreamType(Type constraint, Type completionType) {
        super("stream<" + constraint.getName() + ", " + completionType.getName() + ">");
        this.constraint = constraint;
        this.completionType = completionType;
    }

    public Type getConstrainedType() {
        return constraint;
    }

    public Type getCompletionType() {
        return completionType;
    }
}
