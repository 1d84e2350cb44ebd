// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BTypedescType extends BType {

    private final Type constraint;

    public BTypedescType(Type constraint) {
        super("typedesc<" + constraint.getName() + ">");
        this.constraint = constraint;
    }

    public Type getConstraint() {
        return constraint;
    }
}
