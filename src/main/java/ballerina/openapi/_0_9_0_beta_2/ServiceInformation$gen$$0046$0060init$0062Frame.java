/*
 * Holds public mutable fields for Ballerina runtime values, an index, a flag and a state, with no
 * methods, so callers do every read and write.
 */
package ballerina.openapi._0_9_0_beta_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

public class ServiceInformation$gen$$0046$0060init$0062Frame {
    public Object value;
    public MapValue self;
    public BString name;
    public BString key;
    public Object element;
    public ArrayValue elements;
    public long index;
    public Object item;
    public ArrayValue items;
    public Object entry;
    public ArrayValue entries;
    public Object node;
    public ArrayValue nodes;
    public boolean flag;
    /**
     * Each field starts at its Java default until a caller assigns it: references null, index and
     * state 0, flag false.
     */
    public int state;
}
