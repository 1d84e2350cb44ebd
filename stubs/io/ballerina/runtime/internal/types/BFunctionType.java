// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

public class BFunctionType extends BType {

    private final Type[] parameterTypes;
    private final Type returnType;

    /**
     * This stub drops restType and flags, which the runtime's function type keeps.
     */
    public BFunctionType(Type[] parameterTypes, Type restType, Type returnType, long flags) {
        super("function (" + Arrays.stream(parameterTypes).map(Type::getName).collect(Collectors.joining(","))
                + ") returns " + returnType.getName());
        this.parameterTypes = parameterTypes;
        this.returnType = returnType;
    }

    public Type[] getParameterTypes() {
        return parameterTypes;
    }

    public Type getReturnType() {
        return returnType;
    }
}
