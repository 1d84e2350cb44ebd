/*
 * Sets up the runtime record types of the lang.typedesc module and drives its init, start and stop
 * phases on strands. Loading the class runs $createTypes, which first creates four empty record
 * types with their typedescs and then fills in their fields. It then registers an instance as the
 * module's value creator, through which records are built by name and types are found by index.
 * The main entry point schedules $moduleInit and then $moduleStart, and each of these runs the
 * lang.annotations and jballerina.java phases before this module's own. $moduleStop runs the stops
 * in the reverse order and reads the static start flags to choose which stop phases run and which
 * panics are reported.
 */
package ballerina.lang$0046typedesc._1_0_0;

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
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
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

/**
 * This class includes the initialization logic of the current module.
 *
 */
public class $_init extends ValueCreator {

    /**
     * Anonymous record of organization, name and a string array platformParts; like the other
     * three type fields it stays null until $createTypeInstances assigns it.
     */
    public static Type $type$$anonType$_0;

    /**
     * Typedesc for $type$$anonType$_0, built from the same BRecordType in $createTypeInstances.
     */
    public static TypedescValue $typedesce$$anonType$_0 ;

    public static Type $type$ModuleId;

    public static TypedescValue $typedesce$ModuleId ;

    public static Type $type$TypeId;

    public static TypedescValue $typedesce$TypeId ;

    public static Type $type$$anonType$_1;

    public static TypedescValue $typedesce$$anonType$_1 ;

    /**
     * Map of annotation values. State 0 of $gen$$0046$0060init$0062 replaces it with a new empty
     * map, which is then passed to every processAnnotations call there.
     */
    public static MapValue $annotation_data ;

    /**
     * One lock store for the whole module, created with the class and never replaced because it is
     * final.
     */
    public static final BLockStore $LOCK_STORE = new BLockStore();

    /**
     * Module identity as org, name and version; type construction below builds a new Module with
     * the same triple each time instead of reading this field.
     */
    public static Module $moduleName = new Module("ballerina", "lang.typedesc", "1.0.0");

    /**
     * Maps an anonymous-type index to one of the four record types held in the static fields;
     * typeName is used only in the error message. Every call site in this class passes one of the
     * four listed indexes with a descriptive name. Because the method reads only static fields,
     * calling it on a fresh new $_init() gives the same result as calling it on the registered
     * instance, but a read made before $createTypeInstances returns null.
     */
    @Override
    public Type getAnonType(int typeIndex, String typeName) {

        switch(typeIndex) {

            case 285836415:
                return $type$ModuleId;

            case -285071816:
                return $type$$anonType$_0;

            case 1042972794:
                return $type$$anonType$_1;

            case 1103031450:
                return $type$TypeId;

            default:
                // An unknown index raises an ErrorValue built from the caller's typeName, e.g.
                // index 7 with name "X" fails with "No such type: X".
                throw new ErrorValue(StringUtils.fromString("No such type: " + typeName));
        }
    }

    /**
     * Builds a record value from its type name. The two anonymous records are matched by their
     * full shape text, the named ones by the bare names ModuleId and TypeId. Each branch
     * constructs the value on its static type and runs that value class's static $init on a new
     * strand tagged with $strand_metadata$createRecordValue$, so callers receive a value whose
     * init has already run.
     */
    @Override
    @SuppressWarnings("unchecked")
    public MapValue<String, Object> createRecordValue(String typeName) {

        Strand strand;

        switch (typeName) {

            case "record {| string organization; string name; string[] platformParts; |}" : {

                $value$$anonType$_0 value = new $value$$anonType$_0($type$$anonType$_0);

                // Each call gets its own strand, tagged with this method's metadata, for the $init
                // call that follows.
                strand = new Strand(null, $strand_metadata$createRecordValue$, null, null, null);

                $value$$anonType$_0.$init(strand, value);

                return value;

            }

            case "ModuleId" : {

                $value$ModuleId value = new $value$ModuleId($type$ModuleId);

                strand = new Strand(null, $strand_metadata$createRecordValue$, null, null, null);

                $value$ModuleId.$init(strand, value);

                return value;

            }

            case "TypeId" : {

                $value$TypeId value = new $value$TypeId($type$TypeId);

                strand = new Strand(null, $strand_metadata$createRecordValue$, null, null, null);

                $value$TypeId.$init(strand, value);

                return value;

            }

            // The name must match this shape text exactly, spacing and the (string|int) union
            // included; the same shape written any other way falls through to the error below.
            case "record {| ModuleId moduleId; (string|int) localId; |}" : {

                $value$$anonType$_1 value = new $value$$anonType$_1($type$$anonType$_1);

                strand = new Strand(null, $strand_metadata$createRecordValue$, null, null, null);

                $value$$anonType$_1.$init(strand, value);

                return value;

            }

            // Unmatched names break out to the shared throw, e.g. "record { string name; }" fails
            // with "No such record: record { string name; }".
            default:
                break;

        }
        throw new ErrorValue(StringUtils.fromString("No such record: " + typeName));
    }

    /**
     * No object types are registered here: the switch on the name's hash has no cases, so every
     * call throws "No such object" with the given name, whatever the other arguments are.
     */
    @Override
    public BObject createObjectValue(String typeName, Scheduler scheduler, Strand strand, Map<String, Object> fields,
            Object[] args) {

        switch (typeName.hashCode()) {}

        throw new ErrorValue(StringUtils.fromString("No such object: " + typeName));
    }

    /**
     * No error types are registered either: every call throws "No such error" naming typeName, and
     * message, cause and details are not read.
     */
    @Override
    public BError createErrorValue(String typeName, BString message, BError cause, Object details) {

        switch (typeName.hashCode()) {}

        throw new ErrorValue(StringUtils.fromString("No such error: " + typeName));
    }

    /**
     * Metadata tag for the strands scheduled by main and $moduleStop; the createRecordValue tag
     * below marks the strands used for record construction.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "lang.typedesc", "1.0.0", null, "main");

    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "lang.typedesc", "1.0.0", null, "createRecordValue");

    public static boolean $serviceEPAvailable = false;

    /**
     * Set at the very start of $gen$$0046$0060start$0062, before the cancel check, so a start that
     * was cancelled or never finished still counts as attempted. $moduleStop reads it to decide
     * whether this module's stop runs.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Set only once the start phase reaches its end; $moduleStop reports a panic from this
     * module's stop only when this flag is true.
     */
    public static boolean $moduleStarted = false;

    // Builds the types and registers this creator when the class is first used, after the fields
    // above are set.
    static {
        $currentModuleInit();
    }

    /**
     * Shuts down in the reverse of init order: listeners first, then this module, then
     * jballerina.java, then lang.annotations. Every phase runs on one new scheduler, scheduled
     * first and then run with start. A module's stop runs only if its start was attempted, and its
     * panic goes to handleRuntimeErrors only if that start also completed, so a module whose start
     * broke off midway is stopped without its stop panic being reported.
     */
    public static void $moduleStop(Scheduler.ListenerRegistry listenerRegistry$) {

        Scheduler stopScheduler = new Scheduler(1, false);

        // slot 0 receives the strand, slot 1 carries the listener registry
        Object[] stopArgs = new Object[2];

        stopArgs[1] = listenerRegistry$;

        FutureValue stopFuture = stopScheduler.scheduleFunction(stopArgs, new FPValue<>($_init::$lambda$stopdynamic, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);

        // Each scheduled strand gets a frame stack of 100 slots; a suspended function pushes its
        // frame at resumeIndex and pops it when resumed.
        stopFuture.strand.frames = new Object[100];

        stopScheduler.start();

        // The panic is read as soon as start returns, and a listener-stop panic is reported
        // whatever the start flags say.
        if (stopFuture.panic != null) {

            RuntimeUtils.handleRuntimeErrors(stopFuture.panic);

        }

        if ($moduleStartAttempted) {

            // new Object[1] leaves only slot 0, for the strand, because the stop functions take no
            // other argument.
            FutureValue dependentStop = stopScheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046typedesc$00581$00460$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);

            dependentStop.strand.frames = new Object[100];

            stopScheduler.start();

            if (dependentStop.panic != null && $moduleStarted) {

                RuntimeUtils.handleRuntimeErrors(dependentStop.panic);

            }

        }

        if (ballerina.jballerina$0046java._0_9_0.$_init.$moduleStartAttempted) {

            FutureValue dependentStop = stopScheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047jballerina$0046java$00580$00469$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);

            dependentStop.strand.frames = new Object[100];

            stopScheduler.start();

            if (dependentStop.panic != null && ballerina.jballerina$0046java._0_9_0.$_init.$moduleStarted) {

                RuntimeUtils.handleRuntimeErrors(dependentStop.panic);

            }

        }

        if (ballerina.lang$0046annotations._1_0_0.$_init.$moduleStartAttempted) {

            FutureValue dependentStop = stopScheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046annotations$00581$00460$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);

            dependentStop.strand.frames = new Object[100];

            stopScheduler.start();

            if (dependentStop.panic != null && ballerina.lang$0046annotations._1_0_0.$_init.$moduleStarted) {

                RuntimeUtils.handleRuntimeErrors(dependentStop.panic);

            }

        }

    }

    /**
     * Entry for the listener stop. Slot 0 holds the strand placed by the scheduler and slot 1 the
     * registry set by $moduleStop. It returns null, so the stop future carries no result.
     */
    public static Object $lambda$stopdynamic(Object[] args) {

        ((Scheduler.ListenerRegistry) args[1]).stopListeners((Strand) args[0]);

        return null;

    }

    /**
     * Init phase of this module as a resumable function: a suspended run has left a frame holding
     * its state and locals, and that frame is popped first. State 0 creates the empty annotation
     * map; states 1 to 3 skip that step and go straight to processing with the map already set.
     * Then the three record types, the readonly intersection for ModuleId, the second anonymous
     * record and the readonly intersection for TypeId are passed with the map to
     * processAnnotations, in that order.
     */
    public static Object $gen$$0046$0060init$0062(Strand strand) {

        // A cancelled strand stops before any state is read, by throwing the cancelled-future
        // error.
        if (strand.cancel) {

            throw ErrorUtils.createCancelledFutureError();

        }

        Object ret = null;

        int $yield$state = 0;

        TypedescValue typedesc = null;

        // A resumeIndex above zero means frames are stacked. Pre-decrementing picks the top one,
        // e.g. resumeIndex 1 reads frames[0] and leaves the index at 0.
        if (strand.resumeIndex > 0) {

            $gen$$0046$0060init$0062Frame frame = (($gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex]);

            $yield$state = frame.state;

            ret = frame._0;

            typedesc = frame._1;

        }

        // states 0 to 3 continue with the annotation processing below; any other state is suspended again
        switch ($yield$state) {

            // Case 0 has no break, so after creating the map it falls into the shared break of
            // cases 1 to 3.
            case 0: {

                // Instantiating with no entries gives an empty map of any; the static field is
                // overwritten on every state-0 run.
                $annotation_data = (MapValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]).instantiate(strand, new BMapInitialValueEntry[] {});

                ret = null;

            }

            case 1:

            case 2:

            case 3:

                break;

            // A state outside 0 to 3 stores ret, typedesc and the state in a new frame at
            // resumeIndex and returns, leaving the strand suspended; e.g. state 4 pushes a frame
            // with state 4 and returns ret.
            default: {

                $gen$$0046$0060init$0062Frame frame = new $gen$$0046$0060init$0062Frame();

                frame._0 = ret;

                frame._1 = typedesc;

                frame.state = $yield$state;

                strand.frames[strand.resumeIndex++] = frame;

                return ret;

            }

        }

        // The record types are read straight from the static fields, so $createTypes must already
        // have created and filled them.
        AnnotationUtils.processAnnotations($annotation_data, $_init.$type$$anonType$_0, strand);

        AnnotationUtils.processAnnotations($annotation_data, $_init.$type$ModuleId, strand);

        AnnotationUtils.processAnnotations($annotation_data, $_init.$type$TypeId, strand);

        // The intersection types read the same annotation data as the records.
        // This is the readonly intersection of the first anonymous record, with ModuleId as the
        // third argument. It is the same construction as the moduleId field type in
        // $populate$type$TypeId, but a new instance is built on every call.
        BIntersectionType readonlyModuleIdType = new BIntersectionType(new Module("ballerina", "lang.typedesc", "1.0.0"), new Type[]{(new $_init().getAnonType(-285071816, "Package: ballerina/lang$0046typedesc/1_0_0/$_init, TypeName: $type$$anonType$_0, Shape: record {| string organization; string name; string[] platformParts; |}")), PredefinedTypes.TYPE_READONLY}, (new $_init().getAnonType(285836415, "Package: ballerina/lang$0046typedesc/1_0_0/$_init, TypeName: $type$ModuleId, Shape: ballerina/lang.typedesc:1.0.0:ModuleId")), 6, true);

        AnnotationUtils.processAnnotations($annotation_data, readonlyModuleIdType, strand);

        AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_1, strand);

        BIntersectionType readonlyTypeIdType = new BIntersectionType(new Module("ballerina", "lang.typedesc", "1.0.0"), new Type[]{(new $_init().getAnonType(1042972794, "Package: ballerina/lang$0046typedesc/1_0_0/$_init, TypeName: $type$$anonType$_1, Shape: record {| ModuleId moduleId; (string|int) localId; |}")), PredefinedTypes.TYPE_READONLY}, (new $_init().getAnonType(1103031450, "Package: ballerina/lang$0046typedesc/1_0_0/$_init, TypeName: $type$TypeId, Shape: ballerina/lang.typedesc:1.0.0:TypeId")), 6, true);

        AnnotationUtils.processAnnotations($annotation_data, readonlyTypeIdType, strand);

        return ret;

    }

    /**
     * Start phase of this module, with the same frame-based resume as the init phase. Its only
     * work is setting the two start flags, and those flags record how far this module got.
     */
    public static Object $gen$$0046$0060start$0062(Strand strand) {

        $moduleStartAttempted = true;

        if (strand.cancel) {

            throw ErrorUtils.createCancelledFutureError();

        }

        Object ret = null;

        int $yield$state = 0;

        if (strand.resumeIndex > 0) {

            $gen$$0046$0060start$0062Frame frame = (($gen$$0046$0060start$0062Frame) strand.frames[--strand.resumeIndex]);

            $yield$state = frame.state;

            ret = frame._0;

        }

        switch ($yield$state) {

            case 0: {

                ret = null;

            }

            case 1:

            case 2:

            case 3:

                break;

            default: {

                $gen$$0046$0060start$0062Frame frame = new $gen$$0046$0060start$0062Frame();

                frame._0 = ret;

                frame.state = $yield$state;

                strand.frames[strand.resumeIndex++] = frame;

                return ret;

            }

        }

        // Reached only when the switch breaks, from states 0 to 3; a run that leaves through the
        // default branch returns before this line and keeps $moduleStarted false.
        $moduleStarted = true;

        return ret;

    }

    /**
     * Stop phase of this module. After the cancel check and an optional frame pop it does nothing
     * and returns ret, which is null on a fresh run; states outside 0 to 3 save a frame and
     * return, as in the init phase.
     */
    public static Object $gen$$0046$0060stop$0062(Strand strand) {

        if (strand.cancel) {

            throw ErrorUtils.createCancelledFutureError();

        }

        Object ret = null;

        int $yield$state = 0;

        if (strand.resumeIndex > 0) {

            $gen$$0046$0060stop$0062Frame frame = (($gen$$0046$0060stop$0062Frame) strand.frames[--strand.resumeIndex]);

            $yield$state = frame.state;

            ret = frame._0;

        }

        switch ($yield$state) {

            case 0: {

                ret = null;

            }

            case 1:

            case 2:

            case 3:

                break;

            default: {

                $gen$$0046$0060stop$0062Frame frame = new $gen$$0046$0060stop$0062Frame();

                frame._0 = ret;

                frame.state = $yield$state;

                strand.frames[strand.resumeIndex++] = frame;

                return ret;

            }

        }

        return ret;

    }

    /**
     * Wrapper that fits the stop phase to the Object[] function shape FPValue takes; slot 0 is the
     * strand supplied by the scheduler.
     */
    public static Object $lambda$$gen$ballerina$0047lang$0046typedesc$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {

        return $gen$$0046$0060stop$0062((Strand)args[0]);

    }

    /**
     * The same wrapper for the lang.annotations stop phase.
     */
    public static Object $lambda$$gen$ballerina$0047lang$0046annotations$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {

        return ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);

    }

    /**
     * The same wrapper for the jballerina.java stop phase.
     */
    public static Object $lambda$$gen$ballerina$0047jballerina$0046java$00580$00469$00460$0046$0046$0060stop$0062(Object[] args) {

        return ballerina.jballerina$0046java._0_9_0.$_init.$gen$$0046$0060stop$0062((Strand)args[0]);

    }

    /**
     * Creates the four record types with no fields yet, each with its typedesc, and stores them in
     * the static fields. All four must exist before any populate method runs, because those
     * methods build intersections that look up other types through getAnonType. For example, the
     * first anonymous record's immutable type refers to ModuleId before ModuleId has any fields.
     */
    public static void $createTypeInstances() {

        BRecordType $initValue$$anonType$_0 = new BRecordType("record {| string organization; string name; string[] platformParts; |}", new Module("ballerina", "lang.typedesc", "1.0.0"), 2049L, true, 6);

        // The typedesc is built from the local before the type field is set; both refer to the
        // same BRecordType.
        $typedesce$$anonType$_0 = new $typedesc$$anonType$_0($initValue$$anonType$_0, null);

        $type$$anonType$_0 = $initValue$$anonType$_0;

        BRecordType $initValue$ModuleId = new BRecordType("ModuleId", new Module("ballerina", "lang.typedesc", "1.0.0"), 2081L, true, 6);

        $typedesce$ModuleId = new $typedesc$ModuleId($initValue$ModuleId, null);

        $type$ModuleId = $initValue$ModuleId;

        BRecordType $initValue$TypeId = new BRecordType("TypeId", new Module("ballerina", "lang.typedesc", "1.0.0"), 2081L, true, 6);

        $typedesce$TypeId = new $typedesc$TypeId($initValue$TypeId, null);

        $type$TypeId = $initValue$TypeId;

        BRecordType $initValue$$anonType$_1 = new BRecordType("record {| ModuleId moduleId; (string|int) localId; |}", new Module("ballerina", "lang.typedesc", "1.0.0"), 2049L, true, 6);

        $typedesce$$anonType$_1 = new $typedesc$$anonType$_1($initValue$$anonType$_1, null);

        $type$$anonType$_1 = $initValue$$anonType$_1;

    }

    /**
     * Fills the first anonymous record with its three fields in declaration order, which the
     * LinkedHashMap keeps, and no rest field. Its immutable type is its intersection with
     * readonly, with ModuleId as the effective type, so the readonly view of this shape is
     * ModuleId.
     */
    public static void $populate$type$$anonType$_0() {

        BRecordType $type = (BRecordType)$type$$anonType$_0;

        Map fields = new LinkedHashMap<>();

        fields.put("organization", new BField(PredefinedTypes.TYPE_STRING, "organization", 274877907201L));

        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));

        // Here platformParts is a plain string array, built with false as its last argument,
        // unlike ModuleId where it is wrapped in a readonly intersection.
        fields.put("platformParts", new BField(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), "platformParts", 274877907201L));

        $type.setFields(fields);

        $type.restFieldType = null;

        $type.setImmutableType(new BIntersectionType(new Module("ballerina", "lang.typedesc", "1.0.0"), new Type[]{(new $_init().getAnonType(-285071816, "Package: ballerina/lang$0046typedesc/1_0_0/$_init, TypeName: $type$$anonType$_0, Shape: record {| string organization; string name; string[] platformParts; |}")), PredefinedTypes.TYPE_READONLY}, (new $_init().getAnonType(285836415, "Package: ballerina/lang$0046typedesc/1_0_0/$_init, TypeName: $type$ModuleId, Shape: ballerina/lang.typedesc:1.0.0:ModuleId")), 6, true));

    }

    /**
     * Fills ModuleId with the same three fields as the anonymous record, but with a different flag
     * value and with platformParts as string[] & readonly. That intersection's effective type is a
     * string array built with true as its last argument. No immutable type is set for ModuleId.
     */
    public static void $populate$type$ModuleId() {

        BRecordType $type = (BRecordType)$type$ModuleId;

        Map fields = new LinkedHashMap<>();

        fields.put("organization", new BField(PredefinedTypes.TYPE_STRING, "organization", 274877907233L));

        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907233L));

        fields.put("platformParts", new BField(new BIntersectionType(new Module("ballerina", "lang.typedesc", "1.0.0"), new Type[]{new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), PredefinedTypes.TYPE_READONLY}, new BArrayType(PredefinedTypes.TYPE_STRING, -1, true), 6, true), "platformParts", 274877907233L));

        $type.setFields(fields);

        $type.restFieldType = null;

    }

    /**
     * Fills TypeId: moduleId is the readonly intersection of the first anonymous record with
     * ModuleId as its effective type, and localId is a union of string and int. Each BField gets a
     * newly built type object, not a shared one.
     */
    public static void $populate$type$TypeId() {

        BRecordType $type = (BRecordType)$type$TypeId;

        Map fields = new LinkedHashMap<>();

        fields.put("moduleId", new BField(new BIntersectionType(new Module("ballerina", "lang.typedesc", "1.0.0"), new Type[]{(new $_init().getAnonType(-285071816, "Package: ballerina/lang$0046typedesc/1_0_0/$_init, TypeName: $type$$anonType$_0, Shape: record {| string organization; string name; string[] platformParts; |}")), PredefinedTypes.TYPE_READONLY}, (new $_init().getAnonType(285836415, "Package: ballerina/lang$0046typedesc/1_0_0/$_init, TypeName: $type$ModuleId, Shape: ballerina/lang.typedesc:1.0.0:ModuleId")), 6, true), "moduleId", 274877907233L));

        // The union passes the same string and int pair twice, with an empty name.
        fields.put("localId", new BField(new BUnionType(new Type[]{PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_INT}, new Type[]{PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_INT}, "", new Module("ballerina", "lang.typedesc", "1.0.0"), 6, false, 32L), "localId", 274877907233L));

        $type.setFields(fields);

        $type.restFieldType = null;

    }

    /**
     * Fills the second anonymous record like TypeId but with the anonymous record's flag value. It
     * then sets the immutable type to its readonly intersection with TypeId as the effective type,
     * the same way the first anonymous record maps to ModuleId.
     */
    public static void $populate$type$$anonType$_1() {

        BRecordType $type = (BRecordType)$type$$anonType$_1;

        Map fields = new LinkedHashMap<>();

        fields.put("moduleId", new BField(new BIntersectionType(new Module("ballerina", "lang.typedesc", "1.0.0"), new Type[]{(new $_init().getAnonType(-285071816, "Package: ballerina/lang$0046typedesc/1_0_0/$_init, TypeName: $type$$anonType$_0, Shape: record {| string organization; string name; string[] platformParts; |}")), PredefinedTypes.TYPE_READONLY}, (new $_init().getAnonType(285836415, "Package: ballerina/lang$0046typedesc/1_0_0/$_init, TypeName: $type$ModuleId, Shape: ballerina/lang.typedesc:1.0.0:ModuleId")), 6, true), "moduleId", 274877907201L));

        fields.put("localId", new BField(new BUnionType(new Type[]{PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_INT}, new Type[]{PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_INT}, "", new Module("ballerina", "lang.typedesc", "1.0.0"), 6, false, 32L), "localId", 274877907201L));

        $type.setFields(fields);

        $type.restFieldType = null;

        $type.setImmutableType(new BIntersectionType(new Module("ballerina", "lang.typedesc", "1.0.0"), new Type[]{(new $_init().getAnonType(1042972794, "Package: ballerina/lang$0046typedesc/1_0_0/$_init, TypeName: $type$$anonType$_1, Shape: record {| ModuleId moduleId; (string|int) localId; |}")), PredefinedTypes.TYPE_READONLY}, (new $_init().getAnonType(1103031450, "Package: ballerina/lang$0046typedesc/1_0_0/$_init, TypeName: $type$TypeId, Shape: ballerina/lang.typedesc:1.0.0:TypeId")), 6, true));

    }

    /**
     * Sets up the types in two passes, creating all of them and then populating them in a fixed
     * order; $currentModuleInit calls it from the static initializer.
     */
    public static void $createTypes() {

        $createTypeInstances();

        $populate$type$$anonType$_0();

        $populate$type$ModuleId();

        $populate$type$TypeId();

        $populate$type$$anonType$_1();

    }

    /**
     * Runs from the static block, so the types are built and the creator registered the first time
     * the class is initialized. Registration comes after $createTypes, so lookups through the
     * registered creator find filled types. It always returns null.
     */
    public static Object $currentModuleInit() {

        $createTypes();

        ValueCreator.addValueCreator("ballerina", "lang.typedesc", "1.0.0", new $_init());

        return null;

    }

    /**
     * Executes the main function of the ballerina program.
     *
     */
    public static void main(String[] args) {

        // Runs the program: configuration first, then init and start on one scheduler, each
        // checked before the next step. A panic in either phase is handled and main returns
        // without going on to the next phase, and any Throwable escaping these steps goes to
        // handleAllRuntimeErrorsAndExit.
        try {

            CompatibilityChecker.verifyJavaCompatibility("11.0.11");

            TomlDetails configDetails = LaunchUtils.getConfigurationDetails();

            // Configuration is applied before any module phase runs, using the paths, secret and
            // content returned by getConfigurationDetails.
            $ConfigurationMapper.$configureInit(args, configDetails.paths, configDetails.secret, configDetails.configContent);

            LaunchUtils.startListeners(false);

            Scheduler scheduler = new Scheduler(false);

            // The shutdown hook receives this scheduler's listener registry, so a JVM shutdown
            // reaches the same registry that the scheduled phases use.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(scheduler.getListenerRegistry()));

            // The init phase gets a one-slot args array; the scheduler fills slot 0 with the
            // strand, which $lambda$$moduleInit$ casts.
            FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$moduleInit$, null, null, false), null, PredefinedTypes.TYPE_ANY, ".<init>", $strand_metadata$main$);

            future.strand.frames = new Object[100];

            scheduler.start();

            if (future.panic != null) {

                RuntimeUtils.handleBErrorAndExit(future.panic);

                return;

            }

            // A result that is not a panic still goes through handleRuntimeReturnValues, so an
            // error value returned by $moduleInit, e.g. from a failed jballerina.java init, is
            // passed on here instead of being treated as a panic.
            RuntimeUtils.handleRuntimeReturnValues(future.result);

            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$moduleStart$, null, null, false), null, PredefinedTypes.TYPE_ANY, "start", $strand_metadata$main$);

            future.strand.frames = new Object[100];

            scheduler.start();

            if (future.panic != null) {

                RuntimeUtils.handleBErrorAndExit(future.panic);

                return;

            }

            RuntimeUtils.handleRuntimeReturnValues(future.result);

            // Listeners are stopped and the JVM exits with status 0 only after both phases have
            // finished without a panic.
            LaunchUtils.stopListeners(false);

            Runtime.getRuntime().exit(0);

        } catch (Throwable e) {

            RuntimeUtils.handleAllRuntimeErrorsAndExit(e);

        }

    }

    /**
     * Adapter that casts slot 0 to Strand so $moduleInit fits FPValue.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {

        return $moduleInit((Strand) args[0]);

    }

    /**
     * Adapter that casts slot 0 to Strand so $moduleStart fits FPValue.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {

        return $moduleStart((Strand) args[0]);

    }

    /**
     * Initializes all three modules as one resumable state machine: lang.annotations at state 1,
     * jballerina.java at state 2 with its error check at 3, and this module at state 6 with its
     * check at 7. Each step sets the state before its call, so if the callee yields, the frame
     * saved below records which call to re-enter, and on resume that callee is called again and
     * carries on from its own frame. For example, a BError from jballerina.java sets isError, and
     * state 3 returns it without initializing this module.
     */
    public static Object $moduleInit(Strand strand) {

        if (strand.cancel) {

            throw ErrorUtils.createCancelledFutureError();

        }

        Object ret = null;

        boolean isError = false;

        int $yield$state = 0;

        if (strand.resumeIndex > 0) {

            $moduleInitFrame frame = (($moduleInitFrame) strand.frames[--strand.resumeIndex]);

            $yield$state = frame.state;

            ret = frame._ret;

            isError = frame._0;

        }

        // initializes the imported modules first, then this one; a yielded call leaves the switch to be suspended
        switch ($yield$state) {

            case 0:

            case 1:

                $yield$state = 1;

                // The lang.annotations result is not kept, so no error check follows and control
                // falls straight through to state 2.
                ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060init$0062(strand);

                if (strand.isYielded()) {

                    break;

                }

            case 2:

                $yield$state = 2;

                ret = ballerina.jballerina$0046java._0_9_0.$_init.$gen$$0046$0060init$0062(strand);

                if (strand.isYielded()) {

                    break;

                }

                isError = ret instanceof BError;

            // Entering at this state repeats only the error check, not the call before it.
            case 3:

                if (isError) {

                    return ret;

                }

            // Control reaches this module's own init only when neither earlier phase yielded or
            // returned an error.
            case 6:

                $yield$state = 6;

                ret = $gen$$0046$0060init$0062(strand);

                if (strand.isYielded()) {

                    break;

                }

                isError = ret instanceof BError;

            case 7:

                if (isError) {

                    return ret;

                }

            case 10:

                return ret;

            // States 4, 5, 8 and 9 return the saved ret without calling anything.
            case 4:

            case 5:

            case 8:

            case 9:

                return ret;

            // Any other state breaks to the frame save below, the same as a yield.
            default:

                break;

        }

        // Reached only through a break, from a yield or an unknown state. The frame stores ret,
        // isError and the state so a resumed call restarts at that call; e.g. a yield in this
        // module's init saves state 6.
        $moduleInitFrame frame = new $moduleInitFrame();

        frame._ret = ret;

        frame._0 = isError;

        frame.state = $yield$state;

        strand.frames[strand.resumeIndex++] = frame;

        return ret;

    }

    /**
     * Starts all three modules with the same layout and order as $moduleInit. An error from the
     * jballerina.java start is returned before this module's start is called, so both of this
     * module's start flags stay false and $moduleStop skips this module's stop.
     */
    public static Object $moduleStart(Strand strand) {

        if (strand.cancel) {

            throw ErrorUtils.createCancelledFutureError();

        }

        Object ret = null;

        boolean isError = false;

        int $yield$state = 0;

        if (strand.resumeIndex > 0) {

            $moduleStartFrame frame = (($moduleStartFrame) strand.frames[--strand.resumeIndex]);

            $yield$state = frame.state;

            ret = frame._ret;

            isError = frame._0;

        }

        // starts the imported modules first, then this one; a yielded call leaves the switch to be suspended
        switch ($yield$state) {

            case 0:

            case 1:

                $yield$state = 1;

                // As in init, this result is not kept or checked.
                ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060start$0062(strand);

                if (strand.isYielded()) {

                    break;

                }

            case 2:

                $yield$state = 2;

                ret = ballerina.jballerina$0046java._0_9_0.$_init.$gen$$0046$0060start$0062(strand);

                if (strand.isYielded()) {

                    break;

                }

                isError = ret instanceof BError;

            case 3:

                if (isError) {

                    return ret;

                }

            case 6:

                $yield$state = 6;

                // Only this call sets $moduleStartAttempted, so a yield or error before it leaves
                // the flag false.
                ret = $gen$$0046$0060start$0062(strand);

                if (strand.isYielded()) {

                    break;

                }

                isError = ret instanceof BError;

            case 7:

                if (isError) {

                    return ret;

                }

            case 10:

                return ret;

            case 4:

            case 5:

            case 8:

            case 9:

                return ret;

            default:

                break;

        }

        $moduleStartFrame frame = new $moduleStartFrame();

        frame._ret = ret;

        frame._0 = isError;

        frame.state = $yield$state;

        // The frame is pushed at the current resumeIndex, which is then incremented so the next
        // resume pops this frame first.
        strand.frames[strand.resumeIndex++] = frame;

        return ret;

    }

}
