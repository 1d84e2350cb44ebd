/*
 * An iterator whose call answers "$init$" and "next" with nil and throws an error naming any other
 * method. Its type is whatever BObjectType it is built with, which lets the test build one whose
 * type lacks next so that getIteratorObj refuses it.
 */
package ballerina.lang$0046__internal._0_1_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.RefValue;

/**
 * The object of $type$EmptyIterator: a stream over it ends at once.
 */
public class $value$EmptyIterator implements BObject, RefValue {

    private final BObjectType type;

    public $value$EmptyIterator(BObjectType type) {
        this.type = type;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
            case "next":
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    @Override
    public Type getType() {
        return type;
    }
}
