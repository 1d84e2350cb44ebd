/*
 * Builds a three-row table of name and age maps, wraps it in a lang.table TableIterator, makes a
 * stream of it with stream_utils.construct and calls next on the stream's iterator until nil,
 * printing each row. It then fills and prints a lang.typedesc ModuleId record. One strand serves
 * every runtime call.
 */
import ballerina.lang$0046__internal._0_1_0.stream_utils;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TableValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;

/**
 * Reads a table through lang.table's TableIterator and a stream of lang.__internal, then makes a
 * lang.typedesc ModuleId by name. Run it on the built classes:
 * java -cp target/classes examples/TableStream.java
 */
public class TableStream {

    public static void main(String[] args) {
        Strand strand = new Strand("example", null, null, null, null);

        BMapType rowType = new BMapType(new BUnionType(new Type[]{PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR},
                new Type[]{PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR}, "", null, 1, false, 0L), false);
        TableValue people = new TableValue(new BTableType(rowType, false));
        String[][] rows = {{"Alice", "34"}, {"Bob", "27"}, {"Carol", "41"}};
        for (String[] person : rows) {
            MapValue<String, Object> row = new MapValueImpl<>(rowType);
            row.put("name", StringUtils.fromString(person[0]));
            row.put("age", Long.parseLong(person[1]));
            people.add(row);
        }

        ValueCreator tableModule = ValueCreator.getValueCreator("ballerina", "lang.table", "0.4.0");
        // The argument array carries the table that TableIterator's init reads as args[0]; init
        // records the keys and the row count, so adding a row to people after this makes next
        // throw.
        BObject iterator = tableModule.createObjectValue("TableIterator", null, strand, null, new Object[]{people});
        // Passing null with false for the completion typedesc leaves the stream's completion type
        // nil, as StreamUtilsTest checks.
        StreamValue stream = stream_utils.construct(strand, new TypedescValueImpl(rowType, null), true, null, false,
                iterator, true);
        BObject streamIterator = (BObject) stream_utils.getIteratorObj(strand, stream, true);
        // Ends on the nil that next returns once every key has been shifted off; three rows give
        // three records, then nil.
        for (Object next = streamIterator.call(strand, "next"); next != null;
             next = streamIterator.call(strand, "next")) {
            // Each result is a {value: row} record, so this prints the row map itself.
            System.out.println(((MapValue<?, ?>) next).get("value"));
        }

        ValueCreator typedescModule = ValueCreator.getValueCreator("ballerina", "lang.typedesc", "1.0.0");
        // ModuleId sets no field defaults, so its fields stay unset until the puts below.
        MapValue<String, Object> moduleId = typedescModule.createRecordValue("ModuleId");
        moduleId.put("organization", StringUtils.fromString("example"));
        moduleId.put("name", StringUtils.fromString("people"));
        moduleId.put("platformParts", new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false),
                new Object[]{StringUtils.fromString("java11")}));
        System.out.println(moduleId);
    }
}
