/*
 * Tests the generated lang.table module classes by reaching them through ValueCreator and the
 * module's static init holder. Tables are built from rows that all share ROW_TYPE, and each gets a
 * TableIterator object whose "next" method is called on a fresh Strand. The tests check the order
 * of the rows, the nil result at the end and the panic after the table is mutated. They also check
 * that records are created by their type text, that unknown names are refused, and that the
 * lifecycle run starts this module together with the modules it imports.
 */
package ballerina.lang$0046table._0_4_0;

import ballerina.ModuleLifecycle;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TableValue;
import io.ballerina.runtime.internal.values.ValueCreator;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TableModuleTest {

    /**
     * The map type constrained to any|error is used both as the table's row constraint and as the
     * type of every row, so each row that row() builds belongs to the table made by tableOf().
     */
    private static final BMapType ROW_TYPE = new BMapType(new BUnionType(
            new Type[]{PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR},
            new Type[]{PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR}, "", null, 1, false, 0L), false);

    /**
     * Looks up the value creator by organization, module name and version, so all three must name
     * the module under test.
     */
    private final ValueCreator creator = ValueCreator.getValueCreator("ballerina", "lang.table", "0.4.0");

    /**
     * Adds the rows in argument order, so tableOf("Alice", "Bob") iterates Alice first; with no
     * names it gives an empty table.
     */
    private static TableValue tableOf(String... names) {
        TableValue table = new TableValue(new BTableType(ROW_TYPE, false));
        for (String name : names) {
            table.add(row(name));
        }
        return table;
    }

    /**
     * Each row holds a single "name" field whose value is a BString.
     */
    private static MapValue<String, Object> row(String name) {
        MapValue<String, Object> row = new MapValueImpl<>(ROW_TYPE);
        row.put("name", StringUtils.fromString(name));
        return row;
    }

    /**
     * The table is the iterator's only constructor argument; the other lookup arguments are passed
     * as null.
     */
    private BObject iteratorOver(TableValue table) {
        return creator.createObjectValue("TableIterator", null, null, null, new Object[]{table});
    }

    @Test
    void lifecycleRunsInitStartAndStopAsMainDoes() {
        assertEquals("", ModuleLifecycle.runAsMain($_init::$lambda$$moduleInit$, $_init::$lambda$$moduleStart$,
                $_init$SignalListener::new));

        // After the run, the annotation data is a map and the started flag is set both here and in
        // the two imported modules.
        assertTrue($_init.$annotation_data.getType() instanceof BMapType);
        assertTrue($_init.$moduleStarted);
        assertTrue(ballerina.jballerina$0046java._0_9_0.$_init.$moduleStarted);
        assertTrue(ballerina.lang$0046annotations._1_0_0.$_init.$moduleStarted);
    }

    @Test
    void tableIteratorGivesEachRowInOrderThenNil() {
        TableValue table = tableOf("Alice", "Bob");
        BObject iterator = iteratorOver(table);
        // A Strand built from nulls is enough for "next" here.
        Strand strand = new Strand(null, null, null, null, null);

        // Walks getRows() in step with "next", so a row out of order fails the check. Each result
        // is the anonymous record holding the very same row object under "value", as assertSame
        // shows, rather than a copy.
        for (Object row : table.getRows()) {
            MapValue<?, ?> next = (MapValue<?, ?>) iterator.call(strand, "next");
            assertSame($_init.$type$$anonType$_0, next.getType());
            assertSame(row, next.get("value"));
        }
        // After the second of the two rows, "next" gives null, the nil that ends the iteration.
        assertNull(iterator.call(strand, "next"));
    }

    @Test
    void nextPanicsOnceTheTableHasChanged() {
        TableValue table = tableOf("Alice", "Bob");
        BObject iterator = iteratorOver(table);
        // Adding Carol after the iterator exists makes even its first "next" panic, so the check
        // does not wait until the first row has been read.
        table.add(row("Carol"));

        BError error = assertThrows(BError.class, () -> iterator.call(new Strand(null, null, null, null, null), "next"));
        assertTrue(error.getMessage().contains("mutated"));
    }

    @Test
    void createRecordValueGivesTheAnonymousRecord() {
        // The record is named by its type text, and it gets the same anonymous type that wraps
        // each iterator result.
        MapValue<String, Object> record = creator.createRecordValue("record {| map<(any|error)> value; |}");

        assertSame($_init.$type$$anonType$_0, record.getType());
    }

    @Test
    void unknownNamesAreRefusedByName() {
        BError record = assertThrows(BError.class, () -> creator.createRecordValue("Row"));
        BError object = assertThrows(BError.class,
                () -> creator.createObjectValue("RowIterator", null, null, null, new Object[0]));
        BError error = assertThrows(BError.class,
                () -> creator.createErrorValue("RowError", StringUtils.fromString("bad row"), null, null));

        // Each refusal message is the kind followed by the name, for example "No such record:
        // Row".
        assertEquals("No such record: Row", record.getMessage());
        assertEquals("No such object: RowIterator", object.getMessage());
        assertEquals("No such error: RowError", error.getMessage());
    }
}
