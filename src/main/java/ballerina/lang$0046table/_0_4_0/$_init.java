/*
 * Builds the runtime types for the lang.table module, version 0.4.0, and registers an instance of
 * this class as that module's value creator, so records and TableIterator objects can be made by
 * name. Types are built in two phases: $createTypeInstances allocates empty type shells in static
 * fields, then the $populate methods add members, and those methods can refer to any shell. main
 * checks Java compatibility, loads configuration, then runs $moduleInit and $moduleStart as
 * scheduled functions. Each of those calls the lang.annotations and jballerina.java modules before
 * this one and saves its progress in strand frames when the strand yields. $moduleStop stops
 * listeners, then runs the stop function of each module whose start was attempted.
 */
package ballerina.lang$0046table._0_4_0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.BLockStore;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.configurable.providers.toml.TomlDetails;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.util.CompatibilityChecker;
import io.ballerina.runtime.internal.util.RuntimeUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.LinkedHashMap;
import java.util.Map;

public class $_init extends ValueCreator {

    /**
     * The type fields start null. $createTypeInstances assigns them and the $populate methods then
     * fill their members, so each read must come after $createTypes has run.
     */
    public static Type $type$Type;
    public static TypedescValue $typedesce$Type;
    public static Type $type$$anonType$_0;
    public static TypedescValue $typedesce$$anonType$_0;
    public static Type $type$$anonType$_1;
    public static TypedescValue $typedesce$$anonType$_1;
    public static Type $type$$anonType$_2;
    public static TypedescValue $typedesce$$anonType$_2;
    public static Type $type$$anonType$_3;
    public static TypedescValue $typedesce$$anonType$_3;
    public static Type $type$TableIterator;
    public static TypedescValue $typedesce$TableIterator;

    /**
     * Starts null. The module init function stores an empty map here in state 0, then passes it to
     * every processAnnotations call.
     */
    public static MapValue $annotation_data;

    /**
     * Created in the first static block. It runs before the type-building static block further
     * down, so the store exists before any type or creator is built.
     */
    public static final BLockStore $LOCK_STORE;
    static {
        $LOCK_STORE = new BLockStore();
    }

     /**
      * One metadata object per entry point. Every strand scheduled by main and $moduleStop uses
      * the main one. The two creator methods each use their own when they build a fresh strand.
      */
     static StrandMetadata $strand_metadata$main$ = new StrandMetadata(
                                                "ballerina", "lang.table", "0.4.0", null, "main");
     static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata(
                                                "ballerina", "lang.table", "0.4.0", null, "createRecordValue");
     static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata(
                                                "ballerina", "lang.table", "0.4.0", null, "createObjectValue");

     public static boolean $serviceEPAvailable = false;
     /**
      * Set on entry to the start function, even when the strand then turns out to be cancelled.
      * $moduleStop runs this module's stop function only when it is true.
      */
     public static boolean $moduleStartAttempted = false;
     /**
      * Set only when the start function reaches its normal end. A panic from this module's stop is
      * reported only when this flag is true.
      */
     public static boolean $moduleStarted = false;
     public static Module $moduleName = new Module("ballerina", "lang.table", "0.4.0");

     // Builds the types and registers this creator when the class is first used, after the
     // fields above are set.
     static {
         $currentModuleInit();
     }


    /**
     * Returns the shared static type for a numeric index. Callers construct a throwaway instance
     * just to reach it. Both known indexes return fields filled by $createTypeInstances, so this
     * returns null if called before that method.
     */
    @Override
    public Type getAnonType(int typeIndex, String typeName) {
        // Only typeIndex selects the result. The name string is used only in the error message.
        // Because of this, the callers that name $type$$anonType$_2 or _3 with -1882053584 receive
        // $type$$anonType$_0, a record with the same shape.
        switch (typeIndex) {
            case -1882053584:
                return $type$$anonType$_0;
            case 2041368837:
                return $type$$anonType$_1;
            default:
                throw new ErrorValue(StringUtils.fromString("No such type: " + typeName));
        }
    }

    /**
     * Matches on the exact record name string. The only accepted name is the closed map-field
     * record, and any other name throws an ErrorValue.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "record {| map<(any|error)> value; |}": {
                $value$$anonType$_0 recordValue = new $value$$anonType$_0<>($type$$anonType$_0);
                // Runs the record's $init on a new strand that has no scheduler and no parent, and
                // the returned value is already initialised.
                $value$$anonType$_0.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null),
                        recordValue);
                return recordValue;
            }
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such record: " + recordName));
    }

    /**
     * Only the name TableIterator is accepted. The object is built on the shared TableIterator
     * type, then its generated $init$ initializer runs with args. That initializer is declared
     * with a single table parameter.
     */
    @Override
    public BObject createObjectValue(String objectName, Scheduler scheduler, Strand parent,
                                     Map propagatedProps, Object[] args) {
        switch (objectName) {
            case "TableIterator":
                BObject tableIterator = new $value$TableIterator((BObjectType) $type$TableIterator);
                // Reuses the caller's strand when one is given. Otherwise a new strand is bound to
                // the given scheduler and propagated properties, so the initializer always has a
                // strand to run on.
                Strand currentStrand = parent;
                if (parent == null) {
                    currentStrand = new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent,
                            propagatedProps);
                }
                // The initializer reports failure by returning a BError instead of throwing.
                // Rethrowing it here means a caller gets either an initialised object or an
                // exception, never an object with a failed init.
                Object $initReturnValue = tableIterator.call(currentStrand, "$init$", args);
                if ($initReturnValue instanceof BError) {
                    throw (BError) $initReturnValue;
                }
                return tableIterator;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such object: " + objectName));
    }

    /**
     * The switch has only a default branch, so every call throws an ErrorValue that names the
     * requested error.
     */
    @Override
    public BError createErrorValue(String errorName, BString message, BError cause, Object details) {
        switch (errorName.hashCode()) {
            default:
                throw new ErrorValue(StringUtils.fromString("No such error: " + errorName));
        }
    }

    /**
     * Runs the module's life cycle in order: compatibility check, configuration, listeners, init,
     * start, listener stop, then exit. If init panics or fails, start is never scheduled.
     */
    public static void main(String[] args) {
        try {
            // Fails fast when the running Java version does not meet the given minimum. The
            // exception goes to the catch block at the end.
            CompatibilityChecker.verifyJavaCompatibility("11.0.11");
            TomlDetails moduleConfigurationDetails = LaunchUtils.getConfigurationDetails();
            // Passes the configuration paths, secret and content to the configuration mapper
            // before any module code runs, so init can read configured values.
            $ConfigurationMapper.$configureInit(args, moduleConfigurationDetails.paths, moduleConfigurationDetails.secret
        , moduleConfigurationDetails.configContent);
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(false);
            // The shutdown hook gets the scheduler's listener registry, so listeners can still be
            // stopped when the JVM exits by a signal instead of through the normal path below.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(scheduler.getListenerRegistry()));
            // The array has one slot because the lambda reads the running strand from data[0]. The
            // scheduler puts the strand there, and the declared return type is any.
            FutureValue future$1 = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$moduleInit$, null, null, false), null, PredefinedTypes.TYPE_ANY,
                    ".<init>", $strand_metadata$main$);
            // Gives the strand room for up to 100 saved frames. $moduleInit and the functions it
            // calls push a frame at resumeIndex each time they suspend.
            future$1.strand.frames = new Object[100];
            // The code reads panic and result right after this call, so it relies on start running
            // the scheduled function to completion before returning.
            scheduler.start();
            // A panic ends the process through handleBErrorAndExit. The return only matters if
            // that call comes back, and it keeps start from running after a failed init.
            if (future$1.panic != null) {
                RuntimeUtils.handleBErrorAndExit(future$1.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(future$1.result);
            // Start is scheduled on the same scheduler only after init finished without a panic
            // and its return value was handled.
            FutureValue future$2 = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$moduleStart$, null, null, false), null, PredefinedTypes.TYPE_ANY,
                    "start", $strand_metadata$main$);
            future$2.strand.frames = new Object[100];
            scheduler.start();
            if (future$2.panic != null) {
                RuntimeUtils.handleBErrorAndExit(future$2.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(future$2.result);
            // Reached only when init and start both completed. Listeners are stopped before an
            // explicit exit with status 0.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch(Throwable e) {
            RuntimeUtils.handleAllRuntimeErrorsAndExit(e);
        }
    }

    /**
     * Allocates each named and anonymous type without members, so later populate calls can refer
     * to any of them regardless of order. Records _0, _2 and _3 are separate objects that share
     * one name string. Each record also gets its own typedesc.
     */
    public static void $createTypeInstances() {

        $type$Type = new BUnionType("Type" , new Module("ballerina","lang.table", "0.4.0") , 1, false, 2097152L);

        // The record is built in a local first, wrapped in its typedesc, then published to the
        // static field.
        BRecordType $anonType$$anonType$_0 = new BRecordType("record {| map<(any|error)> value; |}" , new Module("ballerina","lang.table", "0.4.0") , 2049L, true, 0);

        $typedesce$$anonType$_0 = new $typedesc$$anonType$_0($anonType$$anonType$_0, null);

        $type$$anonType$_0 = $anonType$$anonType$_0;

        // The anonymous object type gets no typedesc here. Its only member, a next method, is
        // added by its populate method.
        $type$$anonType$_1 = new BObjectType("$anonType$_1" , new Module("ballerina","lang.table", "0.4.0") , 2049L);

        BRecordType $anonType$$anonType$_2 = new BRecordType("record {| map<(any|error)> value; |}" , new Module("ballerina","lang.table", "0.4.0") , 2049L, true, 0);

        $typedesce$$anonType$_2 = new $typedesc$$anonType$_2($anonType$$anonType$_2, null);

        $type$$anonType$_2 = $anonType$$anonType$_2;

        BRecordType $anonType$$anonType$_3 = new BRecordType("record {| map<(any|error)> value; |}" , new Module("ballerina","lang.table", "0.4.0") , 2049L, true, 0);

        $typedesce$$anonType$_3 = new $typedesc$$anonType$_3($anonType$$anonType$_3, null);

        $type$$anonType$_3 = $anonType$$anonType$_3;

        // The TableIterator type is created empty. Its fields, initializers and next method come
        // from $populate$type$TableIterator.
        $type$TableIterator = new BObjectType( "TableIterator", new Module("ballerina","lang.table", "0.4.0"), 268435456L);

    }

    /**
     * Completes the named union Type as any or error. Both member lists are identical, and the
     * union is marked non-cyclic because neither member refers back to it.
     */
    public static void $populate$type$Type() {
        BUnionType unionType = ((BUnionType)$type$Type);
        unionType.setCyclic(false);
        unionType.setMemberTypes(new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR });
        unionType.setOriginalMemberTypes(new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR });
    }

    /**
     * Gives the record one field, value, whose type is a map of a freshly built any-or-error
     * union. That union is not the named $type$Type instance.
     */
    public static void $populate$type$$anonType$_0() {
        BRecordType recordType = ((BRecordType)$type$$anonType$_0);
        Map fields = new LinkedHashMap<>();
        fields.put("value",new BField(new BMapType(new BUnionType(new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, "", new Module("ballerina", "lang.table", "0.4.0"), 1, false, 0L), false), "value", 274877907201L));
        recordType.setFields(fields);
        // A null rest field type leaves the record with only the value field, matching the closed
        // {| |} shape in its name.
        recordType.restFieldType = null;
    }

    /**
     * Completes the anonymous object with no fields and one parameterless next method.
     */
    public static void $populate$type$$anonType$_1() {
        BObjectType objectType = ((BObjectType)$type$$anonType$_1);
        objectType.setFields(new LinkedHashMap<>());
        // Index 2041368837 resolves to $type$$anonType$_1 itself, so the method's owner is the
        // very object being completed. This works only because its shell already exists.
        BObjectType ownerType = ((BObjectType)new $_init().getAnonType(2041368837,"Package: ballerina/lang$0046table/0_4_0/$_init, TypeName: $type$$anonType$_1, Shape: object { public isolated function next () returns (record {| map<(any|error)> value; |}?); }"));
        // next returns a union of the record found under index -1882053584 and nil. The same
        // lookup is repeated for the member list and the original member list.
        objectType.setMethods(new BMethodType[]{ new BMethodType("next", ownerType,
            new BFunctionType(new Type[]{}, null, new BUnionType(new Type[]{ new $_init().getAnonType(-1882053584,"Package: ballerina/lang$0046table/0_4_0/$_init, TypeName: $type$$anonType$_0, Shape: record {| map<(any|error)> value; |}"), PredefinedTypes.TYPE_NULL }, new Type[]{ new $_init().getAnonType(-1882053584,"Package: ballerina/lang$0046table/0_4_0/$_init, TypeName: $type$$anonType$_0, Shape: record {| map<(any|error)> value; |}"), PredefinedTypes.TYPE_NULL }, "", new Module("ballerina", "lang.table", "0.4.0"), 1, false, 0L), 536870944L), 541065357L) });
    }

    public static void $populate$type$$anonType$_2() {
        BRecordType recordType = ((BRecordType)$type$$anonType$_2);
        Map fields = new LinkedHashMap<>();
        fields.put("value",new BField(new BMapType(new BUnionType(new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, "", new Module("ballerina", "lang.table", "0.4.0"), 1, false, 0L), false), "value", 274877907201L));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$$anonType$_3() {
        BRecordType recordType = ((BRecordType)$type$$anonType$_3);
        Map fields = new LinkedHashMap<>();
        fields.put("value",new BField(new BMapType(new BUnionType(new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, "", new Module("ballerina", "lang.table", "0.4.0"), 1, false, 0L), false), "value", 274877907201L));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Completes TableIterator with three fields, a generated initializer, a user initializer and a
     * next method. Every owner type refers back to the same object being filled.
     */
    public static void $populate$type$TableIterator() {
        BObjectType objectType = ((BObjectType)$type$TableIterator);
        Map fields = new LinkedHashMap<>();
        fields.put("t",new BField(new BTableType(new BMapType(new BUnionType(new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, "", new Module("ballerina", "lang.table", "0.4.0"), 1, false, 0L), false), false), "t", 274877907968L));
        // keys is an array of anydata built with size -1. The table field t and the int field size
        // use the same flag value.
        fields.put("keys",new BField(new BArrayType(PredefinedTypes.TYPE_ANYDATA, -1, false), "keys", 274877907968L));
        fields.put("size",new BField(PredefinedTypes.TYPE_INT, "size", 274877907968L));
        objectType.setFields(fields);
        BObjectType initOwnerType = ((BObjectType)$type$TableIterator);
        // Registers $init$ with one table parameter and a nil return. createObjectValue calls this
        // initializer by name with the caller's args.
        objectType.setGeneratedInitializer(new BMethodType("$init$", initOwnerType,
            new BFunctionType(new Type[]{ new BTableType(new BMapType(new BUnionType(new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, "", new Module("ballerina", "lang.table", "0.4.0"), 1, false, 0L), false), false) }, null, PredefinedTypes.TYPE_NULL, 536870944L), 9L));
        BObjectType userInitOwnerType = ((BObjectType)$type$TableIterator);
        // The user-visible init has the same single table parameter and nil return as $init$, but
        // it is registered with different flags.
        objectType.setInitializer(new BMethodType("init", userInitOwnerType,
            new BFunctionType(new Type[]{ new BTableType(new BMapType(new BUnionType(new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, "", new Module("ballerina", "lang.table", "0.4.0"), 1, false, 0L), false), false) }, null, PredefinedTypes.TYPE_NULL, 536870944L), 541065225L));
        BObjectType nextOwnerType = ((BObjectType)$type$TableIterator);
        // next takes no arguments and returns the record found under index -1882053584, or nil.
        objectType.setMethods(new BMethodType[]{ new BMethodType("next", nextOwnerType,
            new BFunctionType(new Type[]{}, null, new BUnionType(new Type[]{ new $_init().getAnonType(-1882053584,"Package: ballerina/lang$0046table/0_4_0/$_init, TypeName: $type$$anonType$_2, Shape: record {| map<(any|error)> value; |}"), PredefinedTypes.TYPE_NULL }, new Type[]{ new $_init().getAnonType(-1882053584,"Package: ballerina/lang$0046table/0_4_0/$_init, TypeName: $type$$anonType$_2, Shape: record {| map<(any|error)> value; |}"), PredefinedTypes.TYPE_NULL }, "", new Module("ballerina", "lang.table", "0.4.0"), 1, false, 0L), 536870944L), 541065229L) });
    }

    /**
     * Shells must exist before any populate step. Otherwise the casts in the populate methods see
     * null and the getAnonType lookups return null.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$Type();
        $populate$type$$anonType$_0();
        $populate$type$$anonType$_1();
        $populate$type$$anonType$_2();
        $populate$type$$anonType$_3();
        $populate$type$TableIterator();
    }

    /**
     * Types are fully built before the creator is registered under the org, module name and
     * version. Lookups through that registration therefore never see a half-built type. The method
     * always returns null.
     */
    public static Object $currentModuleInit() {
        $createTypes();
        // A new instance is registered, but all state it reads is static, so every instance
        // behaves the same.
        ValueCreator.addValueCreator("ballerina", "lang.table", "0.4.0", new $_init());
        return null;
    }

    /**
     * Stops in the reverse of init order: listeners, this module, jballerina.java, then
     * lang.annotations. Each module's stop runs only if its start was attempted, and a panic is
     * reported only if that start completed. A panic in one step is reported without skipping the
     * later steps.
     */
    public static void $moduleStop(Scheduler.ListenerRegistry listenerRegistry) {
        // This scheduler is separate from main's. Each stop below is scheduled on it and then run
        // with its own start call.
        Scheduler scheduler = new Scheduler(1, false);
        Object[] stopArgs = new Object[2];
        // Slot 0 is left for the strand that the scheduler supplies. $lambda$stopdynamic reads the
        // registry from slot 1.
        stopArgs[1] = listenerRegistry;
        FutureValue future$1 = scheduler.scheduleFunction(stopArgs,
                new FPValue<>($_init::$lambda$stopdynamic, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop",
                $strand_metadata$main$);
        future$1.strand.frames = new Object[100];
        // Runs the listener stop to completion before any module stop function is scheduled.
        scheduler.start();
        if (future$1.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future$1.panic);
        }
        
        // Skipped when this module's start was never entered, so a module that never tried to
        // start is not stopped.
        if ($moduleStartAttempted) {
            FutureValue future$2 = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046table$00580$00464$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);

            future$2.strand.frames = new Object[100];
            scheduler.start();
            // A panic from stop is ignored when start was entered but did not reach its end.
            if (future$2.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$2.panic);
            }
        }
        
        // Uses the jballerina.java module's own flags, so its stop depends only on that module's
        // start attempt.
        if (ballerina.jballerina$0046java._0_9_0.$_init.$moduleStartAttempted) {
            FutureValue future$3 = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047jballerina$0046java$00580$00469$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);

            future$3.strand.frames = new Object[100];
            scheduler.start();
            if (future$3.panic != null && ballerina.jballerina$0046java._0_9_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$3.panic);
            }
        }
        
        // The lang.annotations module is stopped last because it was initialised and started
        // first.
        if (ballerina.lang$0046annotations._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue future$4 = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046annotations$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);

            future$4.strand.frames = new Object[100];
            scheduler.start();
            if (future$4.panic != null && ballerina.lang$0046annotations._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future$4.panic);
            }
        }
        
    }

    /**
     * data[0] holds the strand that the scheduler supplies, and the listeners are stopped on it.
     * The return is always null.
     */
    public static Object $lambda$stopdynamic(Object[] data) {
        ((Scheduler.ListenerRegistry)data[1]).stopListeners((Strand) data[0]);
        return null;
    }

    /**
     * Runs this module's own init. A fresh run (state 0) creates an empty annotation map, then
     * processes annotations for every type of the module in a fixed order. A cancelled strand
     * throws before anything is done.
     */
    public static Object $gen$$0046$0060init$0062(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means an earlier run saved a frame. It is popped with a
        // pre-decrement, the mirror of the post-increment push in the default branch.
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060init$0062Frame currentFrame = (($gen$$0046$0060init$0062Frame)strand.frames[--strand.resumeIndex]);
            result = currentFrame._0;
            typedesc = currentFrame._1;
            state = currentFrame.state;
        }
        switch (state) {
            // Only state 0 creates the map, which is the state of every fresh call.
            case 0: {
                // The map is instantiated from a typedesc for a map of any, with no initial
                // entries, on the current strand.
                $annotation_data = ((MapValue)new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[]{ }).instantiate(strand, new BMapInitialValueEntry[0]));
                result = null;
            }
            // falls through
            case 1:
            // States 1 to 3 skip map creation. A resumed run keeps the map already stored and goes
            // straight to annotation processing.
            case 2:
            case 3:
                break;
            default: {
                // unknown state: save the frame so the strand can resume later
                $gen$$0046$0060init$0062Frame currentFrame = new $gen$$0046$0060init$0062Frame();
                currentFrame._0 = result;
                currentFrame._1 = typedesc;
                currentFrame.state = state;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return result;
            }
        }
        // Each call below processes $annotation_data against one type, in the order those types
        // appear in the module. The first two use separately built map-of-any-or-error types.
        AnnotationUtils.processAnnotations($annotation_data,
                new BMapType(new BUnionType(new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, "", new Module("ballerina", "lang.table", "0.4.0"), 1, false, 0L), false), strand);
        AnnotationUtils.processAnnotations($annotation_data,
                new BMapType(new BUnionType(new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, "", new Module("ballerina", "lang.table", "0.4.0"), 1, false, 0L), false), strand);
        AnnotationUtils.processAnnotations($annotation_data,
                new BUnionType(new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, new Type[]{ PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR }, "Type", new Module("ballerina", "lang.table", "0.4.0"), 1, false, 2097152L), strand);
        AnnotationUtils.processAnnotations($annotation_data, PredefinedTypes.TYPE_ANYDATA, strand);
        // Index -1882053584 resolves to $type$$anonType$_0. This call and the two that name _2 and
        // _3 therefore all process the same record type.
        AnnotationUtils.processAnnotations($annotation_data,
                new $_init().getAnonType(-1882053584,"Package: ballerina/lang$0046table/0_4_0/$_init, TypeName: $type$$anonType$_0, Shape: record {| map<(any|error)> value; |}"), strand);
        AnnotationUtils.processAnnotations($annotation_data,
                new $_init().getAnonType(2041368837,"Package: ballerina/lang$0046table/0_4_0/$_init, TypeName: $type$$anonType$_1, Shape: object { public isolated function next () returns (record {| map<(any|error)> value; |}?); }"), strand);
        AnnotationUtils.processAnnotations($annotation_data,
                new $_init().getAnonType(-1882053584,"Package: ballerina/lang$0046table/0_4_0/$_init, TypeName: $type$$anonType$_2, Shape: record {| map<(any|error)> value; |}"), strand);
        AnnotationUtils.processAnnotations($annotation_data,
                new $_init().getAnonType(-1882053584,"Package: ballerina/lang$0046table/0_4_0/$_init, TypeName: $type$$anonType$_3, Shape: record {| map<(any|error)> value; |}"), strand);
        // TableIterator is processed last, after every anonymous type it refers to.
        AnnotationUtils.processAnnotations($annotation_data, $type$TableIterator, strand);
        return result;
    }

    /**
     * Runs this module's own start, which does no work beyond setting the two flags and returning
     * null.
     */
    public static Object $gen$$0046$0060start$0062(Strand strand) {
        // Set before the cancel check, so even a cancelled start makes $moduleStop run this
        // module's stop.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060start$0062Frame currentFrame = (($gen$$0046$0060start$0062Frame)strand.frames[--strand.resumeIndex]);
            result = currentFrame._0;
            state = currentFrame.state;
        }
        switch (state) {
            case 0: {
                result = null;
            }
            // falls through
            case 1:
            case 2:
            case 3:
                break;
            default: {
                $gen$$0046$0060start$0062Frame currentFrame = new $gen$$0046$0060start$0062Frame();
                currentFrame._0 = result;
                currentFrame.state = state;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return result;
            }
        }
        // Reached only on the normal path. The frame-saving default branch returns earlier and
        // leaves this flag false.
        $moduleStarted = true;
        return result;
    }

    /**
     * This module's stop does no work. It returns null after the same cancel check and
     * frame-resume handling as the other functions.
     */
    public static Object $gen$$0046$0060stop$0062(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060stop$0062Frame currentFrame = (($gen$$0046$0060stop$0062Frame)strand.frames[--strand.resumeIndex]);
            result = currentFrame._0;
            state = currentFrame.state;
        }
        switch (state) {
            case 0: {
                result = null;
            }
            // falls through
            case 1:
            case 2:
            case 3:
                break;
            default: {
                $gen$$0046$0060stop$0062Frame currentFrame = new $gen$$0046$0060stop$0062Frame();
                currentFrame._0 = result;
                currentFrame.state = state;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return result;
            }
        }
        return result;
    }

    /**
     * Each lambda adapts the scheduler's argument array to a strand call. data[0] is the strand,
     * and the function's result is passed back unchanged.
     */
    public static Object $lambda$$gen$ballerina$0047lang$0046table$00580$00464$00460$0046$0046$0060stop$0062(Object[] data) {
        return $gen$$0046$0060stop$0062((Strand) data[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046annotations$00581$00460$00460$0046$0046$0060stop$0062(Object[] data) {
        return ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) data[0]);
    }

    public static Object $lambda$$gen$ballerina$0047jballerina$0046java$00580$00469$00460$0046$0046$0060stop$0062(Object[] data) {
        return ballerina.jballerina$0046java._0_9_0.$_init.$gen$$0046$0060stop$0062((Strand) data[0]);
    }

    /**
     * Wrapper for main's first scheduled call. Any BError returned by $moduleInit reaches
     * handleRuntimeReturnValues.
     */
    public static Object $lambda$$moduleInit$(Object[] data) {
        return $moduleInit((Strand) data[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] data) {
        return $moduleStart((Strand) data[0]);
    }

    /**
     * Steps through init for lang.annotations, jballerina.java, then this module, using state
     * numbers so a yielded strand can resume at the step that suspended. An error returned by the
     * java init or this module's init ends the sequence and is returned.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        // On resume, the saved result, error flag and state are restored, and the switch jumps
        // straight to the step that was running.
        if (strand.resumeIndex > 0) {
            $moduleInitFrame currentFrame = (($moduleInitFrame)strand.frames[--strand.resumeIndex]);
            result = currentFrame._ret;
            isError = currentFrame._0;
            state = currentFrame.state;
        }
        // initialise dependency modules first, then this module; a yield saves the frame below
        switch (state) {
            case 0:
            case 1: {
                // The state is set before each call, so a frame saved after a yield records that
                // step and the resume reruns it.
                state = 1;
                // The return value of the annotations init is not kept. Only a yield stops the
                // fall-through into the java step.
                ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2:
                state = 2;
                result = ballerina.jballerina$0046java._0_9_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                // Example: if the java init returns a BError, isError becomes true and the next
                // case returns it, so this module's init never runs.
                isError = result instanceof BError;
            case 3: {
                if (isError) {
                    return result;
                }
            }
            case 6:
                state = 6;
                // Runs $gen$$0046$0060init$0062 for this module only after both dependencies
                // finished without a yield or an error.
                result = $gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = result instanceof BError;
            case 7: {
                if (isError) {
                    return result;
                }
            }
            case 10: {
                return result;
            }
            case 4: {
                return result;
            }
            case 5: {
                return result;
            }
            case 8: {
                return result;
            }
            case 9: {
                return result;
            }
            default:
                break;
        }
        // Reached only through a break, after a yield or for an unrecognised state. The frame
        // captures result, isError and the current state.
        $moduleInitFrame currentFrame = new $moduleInitFrame();
        currentFrame._ret = result;
        currentFrame._0 = isError;
        currentFrame.state = state;
        // Frames form a stack. A callee that yields pushes its frame first and this one goes above
        // it. On resume this frame is popped first, then the callee finds its own frame beneath.
        // For example, if the java init yields at resumeIndex 0, the java frame takes slot 0 and
        // this frame takes slot 1 with state 2.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Mirrors $moduleInit for the start phase. It starts lang.annotations, then jballerina.java,
     * then this module, returning early on a BError and saving a frame when the strand yields.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame currentFrame = (($moduleStartFrame)strand.frames[--strand.resumeIndex]);
            result = currentFrame._ret;
            isError = currentFrame._0;
            state = currentFrame.state;
        }
        // start dependency modules first, then this module; a yield saves the frame below
        switch (state) {
            case 0:
            case 1: {
                state = 1;
                // As in init, the result of the annotations start is not checked. It can only
                // interrupt the sequence by yielding.
                ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2:
                state = 2;
                // An error returned by the java start sets isError, so the next case returns it
                // before this module's start runs.
                result = ballerina.jballerina$0046java._0_9_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = result instanceof BError;
            case 3: {
                if (isError) {
                    return result;
                }
            }
            case 6:
                state = 6;
                // The start function run here sets $moduleStartAttempted, and $moduleStarted on
                // its normal path. $moduleStop later reads both flags.
                result = $gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = result instanceof BError;
            case 7: {
                if (isError) {
                    return result;
                }
            }
            case 10: {
                return result;
            }
            case 4: {
                return result;
            }
            case 5: {
                return result;
            }
            case 8: {
                return result;
            }
            case 9: {
                return result;
            }
            default:
                break;
        }
        // Same frame layout as init. On resume the state restored from this frame chooses which
        // start call runs again.
        $moduleStartFrame currentFrame = new $moduleStartFrame();
        currentFrame._ret = result;
        currentFrame._0 = isError;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

}
