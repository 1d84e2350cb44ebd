package ballerina.lang$0046table._0_4_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.TableValue;

/**
 * The object of $type$TableIterator: it gives the rows of a table in order, as long as the table
 * keeps the row count that it had when the iterator was made.
 */
public class $value$TableIterator implements BObject, RefValue {

    private final BObjectType type;
    public TableValue t;
    public ArrayValue keys;
    public long size;

    public $value$TableIterator(BObjectType type) {
        this.type = type;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return init(strand, (TableValue) args[0]);
            case "next":
                return next(strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
        }
    }

    public Object init(Strand strand, TableValue t) {
        this.t = t;
        this.keys = t.getKeys();
        this.size = t.size();
        return null;
    }

    /**
     * Returns {value: row} for the next key, or nil once the keys are used up.
     */
    public Object next(Strand strand) {
        if (this.t.size() != this.size) {
            throw new ErrorValue(StringUtils.fromString("Table was mutated after the iterator was created"));
        }
        if (this.keys.size() == 0) {
            return null;
        }
        MapValue<String, Object> value = new $value$$anonType$_0<>($_init.$type$$anonType$_0);
        $value$$anonType$_0.$init(strand, value);
        value.put("value", this.t.get(this.keys.shift()));
        return value;
    }

    @Override
    public Type getType() {
        return type;
    }
}
