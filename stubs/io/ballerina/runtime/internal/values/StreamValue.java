// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BStream;
import io.ballerina.runtime.internal.types.BStreamType;

/**
 * A stream over an iterator object.
 */
public class StreamValue implements BStream, RefValue {

    private final BStreamType type;
    private final BObject iteratorObj;

    public StreamValue(BStreamType type, BObject iteratorObj) {
        this.type = type;
        this.iteratorObj = iteratorObj;
    }

    @Override
    public BObject getIteratorObj() {
        return iteratorObj;
    }

    @Override
    public Type getType() {
        return type;
    }
}
