/*
 * Tests the generated lang.typedesc module through ValueCreator and its static init holder. It
 * checks that each record created by name or by type text carries the module's own type object. A
 * ModuleId filled by moduleId(), alone or nested in a TypeId, must pass TypeChecker.checkCast,
 * while a wrongly typed field makes the cast fail. The remaining tests check the names of the
 * readonly forms, the refusal of unknown names and the lifecycle run.
 */
package ballerina.lang$0046typedesc._1_0_0;

import ballerina.ModuleLifecycle;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.ValueCreator;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TypedescModuleTest {

    private final ValueCreator creator = ValueCreator.getValueCreator("ballerina", "lang.typedesc", "1.0.0");

    /**
     * Fills all three fields: the two names as BString values and platformParts as a string array
     * with one element, so the value passes the ModuleId cast below.
     */
    private MapValue<String, Object> moduleId() {
        MapValue<String, Object> moduleId = creator.createRecordValue("ModuleId");
        moduleId.put("organization", StringUtils.fromString("ballerina"));
        moduleId.put("name", StringUtils.fromString("lang.typedesc"));
        moduleId.put("platformParts", new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false),
                new Object[]{StringUtils.fromString("java11")}));
        return moduleId;
    }

    @Test
    void createRecordValueGivesEachRecordOfItsType() {
        assertSame($_init.$type$ModuleId, creator.createRecordValue("ModuleId").getType());
        assertSame($_init.$type$TypeId, creator.createRecordValue("TypeId").getType());
        // The two anonymous records are matched by their exact type text, which repeats the field
        // lists of ModuleId and TypeId.
        assertSame($_init.$type$$anonType$_0, creator.createRecordValue(
                "record {| string organization; string name; string[] platformParts; |}").getType());
        assertSame($_init.$type$$anonType$_1, creator.createRecordValue(
                "record {| ModuleId moduleId; (string|int) localId; |}").getType());
    }

    @Test
    void moduleIdPassesItsTypeAndAWrongFieldIsRefused() {
        MapValue<String, Object> moduleId = moduleId();
        // A successful cast returns the same instance rather than a converted copy.
        assertSame(moduleId, TypeChecker.checkCast(moduleId, $_init.$type$ModuleId));

        // Replaces platformParts with an int array holding 11; the field now fails its string[]
        // type, and the error names ModuleId as the target type.
        moduleId.put("platformParts", new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_INT, -1, false),
                new Object[]{11L}));
        BError error = assertThrows(BError.class, () -> TypeChecker.checkCast(moduleId, $_init.$type$ModuleId));
        assertTrue(error.getMessage().contains("ModuleId"));
    }

    @Test
    void typeIdHoldingAModuleIdPassesItsType() {
        MapValue<String, Object> typeId = creator.createRecordValue("TypeId");
        typeId.put("moduleId", moduleId());
        // localId is an int, 7, which is one side of the record's string|int field, and the nested
        // moduleId is checked against its own record type as part of the same cast.
        typeId.put("localId", 7L);

        assertSame(typeId, TypeChecker.checkCast(typeId, $_init.$type$TypeId));
    }

    @Test
    void readonlyFormsOfTheAnonymousRecordsNameModuleIdAndTypeId() {
        // The readonly form of each anonymous record is named after the matching named record.
        assertEquals("ModuleId", ((BRecordType) $_init.$type$$anonType$_0).getImmutableType().getName());
        assertEquals("TypeId", ((BRecordType) $_init.$type$$anonType$_1).getImmutableType().getName());
    }

    @Test
    void unknownNamesAreRefusedByName() {
        BError record = assertThrows(BError.class, () -> creator.createRecordValue("PackageId"));
        BError object = assertThrows(BError.class,
                () -> creator.createObjectValue("TypeIdReader", null, null, null, new Object[0]));
        BError error = assertThrows(BError.class,
                () -> creator.createErrorValue("TypeIdError", StringUtils.fromString("bad id"), null, null));

        // Each refusal message is the kind followed by the name, for example "No such record:
        // PackageId".
        assertEquals("No such record: PackageId", record.getMessage());
        assertEquals("No such object: TypeIdReader", object.getMessage());
        assertEquals("No such error: TypeIdError", error.getMessage());
    }

    @Test
    void lifecycleRunsInitStartAndStopAsMainDoes() {
        assertEquals("", ModuleLifecycle.runAsMain($_init::$lambda$$moduleInit$, $_init::$lambda$$moduleStart$,
                $_init$SignalListener::new));

        // Unlike the table test, this one checks only this module's own started flag.
        assertTrue($_init.$annotation_data.getType() instanceof BMapType);
        assertTrue($_init.$moduleStarted);
    }
}
