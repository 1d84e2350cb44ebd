// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayValueImpl implements ArrayValue {

    private final Type type;
    private final List<Object> members;

    public ArrayValueImpl(Type type, Object[] members) {
        this.type = type;
        this.members = new ArrayList<>(Arrays.asList(members));
    }

    @Override
    public int size() {
        return members.size();
    }

    @Override
    public Object getRefValue(long index) {
        // An index out of range throws Java's IndexOutOfBoundsException here, not the runtime's
        // error value.
        return members.get((int) index);
    }

    @Override
    public Object shift() {
        return members.remove(0);
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return members.toString();
    }
}
