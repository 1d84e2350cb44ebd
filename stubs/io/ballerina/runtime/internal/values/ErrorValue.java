// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

public class ErrorValue extends BError implements RefValue {

    public ErrorValue(BString message) {
        super(message.toString());
    }

    @Override
    public Type getType() {
        return PredefinedTypes.TYPE_ERROR;
    }
}
