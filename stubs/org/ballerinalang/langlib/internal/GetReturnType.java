// Stand-in for the language library extern that stream_utils calls: a small working replacement.
package org.ballerinalang.langlib.internal;

import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class GetReturnType {

    public static BTypedesc getReturnType(Object func) {
        return new TypedescValueImpl(((BFunctionType) ((BFunctionPointer) func).getType()).getReturnType(), null);
    }
}
