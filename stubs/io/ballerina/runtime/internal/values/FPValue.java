// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BFunctionPointer;

import java.util.function.Function;

/**
 * A function pointer. Its function takes one Object[]: the strand in slot 0, the arguments after.
 */
public class FPValue<T, R> implements BFunctionPointer<T, R>, RefValue {

    private final Function<T, R> function;
    private final Type type;

    public FPValue(Function<T, R> function, Type type, String name, boolean isConcurrent) {
        this.function = function;
        this.type = type;
    }

    @Override
    public R call(T t) {
        return function.apply(t);
    }

    @Override
    public Type getType() {
        return type;
    }
}
