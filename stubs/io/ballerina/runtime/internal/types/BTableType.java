// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BTableType extends BType {

    private final Type constraint;

    public BTableType(Type constraint, boolean readonly) {
        super("table<" + constraint.getName() + ">");
        this.constraint = constraint;
    }

    public Type getConstrainedType() {
        return constraint;
    }
}
