// Stand-in for the language library extern that stream_utils calls: a small working replacement.
package org.ballerinalang.langlib.internal;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

public class SetNarrowType {

    /**
     * A new map of the closed record type record {| T value; |}, T the described type, holding the
     * given map's "value".
     */
    public static BMap setNarrowType(BTypedesc td, BMap value) {
        BRecordType recordType = new BRecordType("record {| " + td.getDescribingType().getName() + " value; |}",
                null, 0, true, 0);
        recordType.setFields(Map.of("value", new BField(td.getDescribingType(), "value", 0)));
        recordType.restFieldType = null;
        MapValueImpl<String, Object> narrowed = new MapValueImpl<>(recordType);
        narrowed.put("value", value.get("value"));
        return narrowed;
    }
}
