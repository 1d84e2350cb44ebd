// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BTableType;

import java.util.ArrayList;
import java.util.List;

/**
 * A keyless table: its rows in the order added, each keyed by its position.
 */
public class TableValue implements RefValue {

    private final BTableType type;
    private final List<Object> rows = new ArrayList<>();

    public TableValue(BTableType type) {
        this.type = type;
    }

    public void add(Object row) {
        rows.add(row);
    }

    public int size() {
        return rows.size();
    }

    public Object get(Object key) {
        return rows.get(((Long) key).intValue());
    }

    public ArrayValue getKeys() {
        Object[] keys = new Object[rows.size()];
        for (int position = 0; position < keys.length; position++) {
            keys[position] = (long) position;
        }
        return new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_ANYDATA, -1, false), keys);
    }

    public List<Object> getRows() {
        return rows;
    }

    @Override
    public Type getType() {
        return type;
    }
}
