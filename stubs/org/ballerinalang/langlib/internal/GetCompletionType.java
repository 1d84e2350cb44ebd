// Stand-in for the language library extern that stream_utils calls: a small working replacement.
package org.ballerinalang.langlib.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class GetCompletionType {

    /**
     * The completion type of the described stream; any other type, itself.
     */
    public static BTypedesc getCompletionType(BTypedesc td) {
        Type type = td.getDescribingType();
        return type instanceof BStreamType ? new TypedescValueImpl(((BStreamType) type).getCompletionType(), null) : td;
    }
}
