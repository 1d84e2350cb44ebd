// Stand-in for the language library extern that stream_utils calls: a small working replacement.
package org.ballerinalang.langlib.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class GetElementType {

    /**
     * The member type of the described stream, array, map or table; any other type, itself.
     */
    public static BTypedesc getElementType(Object td) {
        Type type = ((BTypedesc) td).getDescribingType();
        if (type instanceof BStreamType) {
            type = ((BStreamType) type).getConstrainedType();
        } else if (type instanceof BArrayType) {
            type = ((BArrayType) type).getElementType();
        } else if (type instanceof BMapType) {
            type = ((BMapType) type).getConstrainedType();
        } else if (type instanceof BTableType) {
            type = ((BTableType) type).getConstrainedType();
        }
        return new TypedescValueImpl(type, null);
    }
}
