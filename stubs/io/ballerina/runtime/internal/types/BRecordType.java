// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A record type; a null restFieldType closes it to the keys of its fields.
 */
public class BRecordType extends BType {

    public Type restFieldType;
    private Map<String, BField> fields = new LinkedHashMap<>();
    private BIntersectionType immutableType;

    public BRecordType(String name, Module module, long flags, boolean sealed, int typeFlags) {
        super(name);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setImmutableType(BIntersectionType immutableType) {
        this.immutableType = immutableType;
    }

    public BIntersectionType getImmutableType() {
        return immutableType;
    }
}
