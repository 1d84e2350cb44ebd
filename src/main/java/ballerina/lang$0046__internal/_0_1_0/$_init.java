/*
 * Keeps four lang.__internal types in static fields and builds them once, when the class is first
 * initialized. $createTypes first makes every type object empty, then fills in the record's single
 * field and each object type's methods. The split lets the object types' next signatures refer to
 * the record object before that record has fields. getAnonType, an instance method, maps three
 * fixed int keys to the three anonymous types; EmptyIterator cannot be reached through it.
 */
package ballerina.lang$0046__internal._0_1_0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Module types of lang.__internal that stream_utils names: the single-value record, the two
 * iterator object shapes and the EmptyIterator class. They are built when this class is first
 * used.
 */
public class $_init {

    /**
     * The closed record with one any|error field, value; every next signature here returns it, an
     * error or nil.
     */
    public static Type $type$$anonType$_2;
    /**
     * An object type with next only; EmptyIterator's next has the same signature.
     */
    public static Type $type$$anonType$_6;
    public static Type $type$$anonType$_8;
    /**
     * The type that $value$EmptyIterator objects carry when they are made for this module.
     */
    public static Type $type$EmptyIterator;

    static {
        // Reading any static field of this class runs this first, so code outside the class never
        // sees these fields null.
        $createTypes();
    }

    /**
     * Only typeIndex selects the result; typeName is used only in the error message.
     */
    public Type getAnonType(int typeIndex, String typeName) {
        // For example getAnonType(1144928075, "x") returns $type$$anonType$_8, while
        // getAnonType(0, "T") throws an error reading "No such type: T".
        switch (typeIndex) {
            case -1884347491:
                return $type$$anonType$_2;
            case -1254220321:
                return $type$$anonType$_6;
            case 1144928075:
                return $type$$anonType$_8;
            default:
                throw new ErrorValue(StringUtils.fromString("No such type: " + typeName));
        }
    }

    /**
     * Every call makes new objects, so calling it again, or calling $createTypes again, replaces
     * the types that earlier values were built with; each type also gets its own Module object for
     * the same org, name and version.
     */
    public static void $createTypeInstances() {
        $type$$anonType$_2 = new BRecordType("record {| (any|error) value; |}", new Module("ballerina", "lang.__internal", "0.1.0"), 2049L, true, 0);
        $type$$anonType$_6 = new BObjectType("$anonType$_6", new Module("ballerina", "lang.__internal", "0.1.0"), 2049L);
        $type$$anonType$_8 = new BObjectType("$anonType$_8", new Module("ballerina", "lang.__internal", "0.1.0"), 2049L);
        $type$EmptyIterator = new BObjectType("EmptyIterator", new Module("ballerina", "lang.__internal", "0.1.0"), 268435456L);
    }

    public static void $populate$type$$anonType$_2() {
        // The cast holds because $createTypeInstances made this field a BRecordType; if this ran
        // before the instances existed, the field would be null, the cast would pass and setFields
        // would throw NullPointerException.
        BRecordType recordType = ((BRecordType) $type$$anonType$_2);
        Map fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, "", new Module("ballerina", "lang.__internal", "0.1.0"), 1, false, 0L), "value", 274877907201L));
        recordType.setFields(fields);
        // closed: "value" is the only field
        recordType.restFieldType = null;
    }

    /**
     * object { public isolated function next () returns ((record {| (any|error) value; |}|error?)); }
     */
    public static void $populate$type$$anonType$_6() {
        BObjectType objectType = ((BObjectType) $type$$anonType$_6);
        objectType.setFields(new LinkedHashMap<>());
        // next takes no parameters and returns the $anonType$_2 record, an error or nil; the union
        // holds whatever object $type$$anonType$_2 refers to at this moment, so that object must
        // already exist.
        objectType.setMethods(new BMethodType[]{ new BMethodType("next", objectType,
            new BFunctionType(new Type[]{}, null, new BUnionType(new Type[]{ $type$$anonType$_2, PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL }, new Type[]{ $type$$anonType$_2, PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL }, "", new Module("ballerina", "lang.__internal", "0.1.0"), 1, false, 0L), 536870944L), 541065357L) });
    }

    /**
     * The same next as $type$$anonType$_6, and a close that returns error?.
     */
    public static void $populate$type$$anonType$_8() {
        BObjectType objectType = ((BObjectType) $type$$anonType$_8);
        objectType.setFields(new LinkedHashMap<>());
        objectType.setMethods(new BMethodType[]{ new BMethodType("next", objectType,
            new BFunctionType(new Type[]{}, null, new BUnionType(new Type[]{ $type$$anonType$_2, PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL }, new Type[]{ $type$$anonType$_2, PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL }, "", new Module("ballerina", "lang.__internal", "0.1.0"), 1, false, 0L), 536870944L), 541065357L),
            new BMethodType("close", objectType,
            new BFunctionType(new Type[]{}, null, new BUnionType(new Type[]{ PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL }, new Type[]{ PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL }, "", new Module("ballerina", "lang.__internal", "0.1.0"), 1, false, 0L), 536870944L), 541065357L) });
    }

    /**
     * The class that construct uses when no iterator is given: its next has the shape of
     * $type$$anonType$_6.
     */
    public static void $populate$type$EmptyIterator() {
        BObjectType objectType = ((BObjectType) $type$EmptyIterator);
        objectType.setFields(new LinkedHashMap<>());
        objectType.setMethods(new BMethodType[]{ new BMethodType("next", objectType,
            new BFunctionType(new Type[]{}, null, new BUnionType(new Type[]{ $type$$anonType$_2, PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL }, new Type[]{ $type$$anonType$_2, PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL }, "", new Module("ballerina", "lang.__internal", "0.1.0"), 1, false, 0L), 536870944L), 541065229L) });
    }

    /**
     * Instances come first, because the object types' methods read the record type.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$$anonType$_2();
        $populate$type$$anonType$_6();
        $populate$type$$anonType$_8();
        $populate$type$EmptyIterator();
    }
}
