/*
 * Calls the static functions of stream_utils directly, outside any scheduler, with the test's
 * strand first and a flag after each argument. The helpers build typedescs and function pointers
 * whose declared parameter and return types are what the type getters and shape checks read. The
 * tests cover the constrained and completion types that construct gives a stream, the round trip
 * of its iterator, the shape checks on filter and map functions, how invokeAsExternal wraps
 * results, setNarrowType, and what a blocked or cancelled strand makes these functions do.
 */
package ballerina.lang$0046__internal._0_1_0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import org.junit.jupiter.api.Test;

import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StreamUtilsTest {

    /**
     * The parameter type that getFilterFunc and getMapFunc accept in the tests below, and the
     * return type that getMapFunc accepts.
     */
    private static final Type ANY_OR_ERROR = new BUnionType(
            new Type[]{PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR},
            new Type[]{PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR}, "", null, 1, false, 0L);

    /**
     * JUnit makes a new test instance for each method by default, so the cancel and
     * blockedOnExtern flags set in later tests do not reach the other tests.
     */
    private final Strand strand = new Strand("test", null, null, null, null);

    private static TypedescValueImpl typedesc(Type type) {
        return new TypedescValueImpl(type, null);
    }

    /**
     * The body gets the whole argument array, with the strand at index 0, so declared parameters
     * start at index 1, as the adder in invokeAsExternalCallsTheFunctionWithItsArguments shows by
     * reading args[1] and args[2].
     */
    private static FPValue<Object[], Object> function(Function<Object[], Object> body, Type[] parameters,
                                                      Type returnType) {
        return new FPValue<>(body, new BFunctionType(parameters, null, returnType, 0L), "f", false);
    }

    private static BStreamType typeOf(StreamValue stream) {
        return (BStreamType) stream.getType();
    }

    @Test
    void constructWrapsTheIteratorThatGetIteratorObjGivesBack() {
        BObject iterator = new $value$EmptyIterator((BObjectType) $_init.$type$EmptyIterator);

        // Trace: an int element typedesc and an error completion typedesc, each followed by true,
        // give a stream typed stream<int, error> around this iterator.
        StreamValue stream = stream_utils.construct(strand, typedesc(PredefinedTypes.TYPE_INT), true,
                typedesc(PredefinedTypes.TYPE_ERROR), true, iterator, true);

        assertSame(PredefinedTypes.TYPE_INT, typeOf(stream).getConstrainedType());
        assertSame(PredefinedTypes.TYPE_ERROR, typeOf(stream).getCompletionType());
        assertSame(iterator, stream_utils.getIteratorObj(strand, stream, true));
    }

    @Test
    void constructFallsBackToNilCompletionAndAnEmptyIterator() {
        // Null with false for both the completion typedesc and the iterator makes construct fall
        // back to nil completion and an EmptyIterator.
        StreamValue stream = stream_utils.construct(strand, typedesc(PredefinedTypes.TYPE_INT), true, null, false,
                null, false);

        assertSame(PredefinedTypes.TYPE_NULL, typeOf(stream).getCompletionType());
        BObject iterator = (BObject) stream_utils.getIteratorObj(strand, stream, true);
        assertTrue(iterator instanceof $value$EmptyIterator);
        assertNull(iterator.call(strand, "next"));
    }

    @Test
    void getIteratorObjRefusesAnIteratorWithoutNext() {
        // Differs from the first test only in its type, a BObjectType with no methods set, and
        // that alone makes getIteratorObj throw.
        BObject iterator = new $value$EmptyIterator(new BObjectType("Bare", null, 0L));
        StreamValue stream = stream_utils.construct(strand, typedesc(PredefinedTypes.TYPE_INT), true, null, false,
                iterator, true);

        assertThrows(BError.class, () -> stream_utils.getIteratorObj(strand, stream, true));
    }

    @Test
    void typeGettersGiveTheMemberCompletionAndReturnTypes() {
        Type stream = new BStreamType(PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_ERROR);
        FPValue<Object[], Object> predicate = function(args -> true, new Type[]{ANY_OR_ERROR},
                PredefinedTypes.TYPE_BOOLEAN);

        assertSame(PredefinedTypes.TYPE_STRING,
                stream_utils.getElementType(strand, typedesc(stream), true).getDescribingType());
        // The element getter also reads array types: int[] gives int.
        assertSame(PredefinedTypes.TYPE_INT, stream_utils.getElementType(strand,
                typedesc(new BArrayType(PredefinedTypes.TYPE_INT, -1, false)), true).getDescribingType());
        assertSame(PredefinedTypes.TYPE_ERROR,
                stream_utils.getCompletionType(strand, typedesc(stream), true).getDescribingType());
        assertSame(PredefinedTypes.TYPE_BOOLEAN,
                stream_utils.getReturnType(strand, predicate, true).getDescribingType());
    }

    @Test
    void typeGettersRefuseWhatTheyCannotDescribe() {
        // int has no completion type and a Java String is not a typedesc, so both calls throw a
        // BError instead of returning.
        assertThrows(BError.class,
                () -> stream_utils.getCompletionType(strand, typedesc(PredefinedTypes.TYPE_INT), true));
        assertThrows(BError.class, () -> stream_utils.getElementType(strand, "not a typedesc", true));
    }

    @Test
    void filterAndMapFunctionsMustHaveTheirShape() {
        FPValue<Object[], Object> predicate = function(args -> true, new Type[]{ANY_OR_ERROR},
                PredefinedTypes.TYPE_BOOLEAN);
        FPValue<Object[], Object> mapper = function(args -> args[1], new Type[]{ANY_OR_ERROR}, ANY_OR_ERROR);
        // The same as predicate except that its parameter is int rather than any|error, which is
        // enough for getFilterFunc to throw; the zero-parameter supplier is likewise refused by
        // getMapFunc.
        FPValue<Object[], Object> intPredicate = function(args -> true, new Type[]{PredefinedTypes.TYPE_INT},
                PredefinedTypes.TYPE_BOOLEAN);
        FPValue<Object[], Object> supplier = function(args -> 1L, new Type[0], PredefinedTypes.TYPE_INT);

        assertSame(predicate, stream_utils.getFilterFunc(strand, predicate, true));
        assertSame(mapper, stream_utils.getMapFunc(strand, mapper, true));
        assertThrows(BError.class, () -> stream_utils.getFilterFunc(strand, intPredicate, true));
        assertThrows(BError.class, () -> stream_utils.getMapFunc(strand, supplier, true));
        assertThrows(BError.class, () -> stream_utils.getFilterFunc(strand, "not a function", true));
    }

    @Test
    void invokeAsExternalCallsTheFunctionWithItsArguments() {
        FPValue<Object[], Object> add = function(args -> {
            assertTrue(args[0] instanceof Strand);
            return (Long) args[1] + (Long) args[2];
        }, new Type[]{PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_INT}, PredefinedTypes.TYPE_INT);
        ArrayValueImpl args = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_INT, -1, false),
                new Object[]{2L, 3L});

        // Trace: args {2, 3} reach the body as strand, 2L, 3L, and the sum 5L is returned as it
        // is.
        assertEquals(5L, stream_utils.invokeAsExternal(strand, add, true, args, true));
        // A plain Java object returned by the function comes back wrapped in a HandleValue, while
        // a HandleValue comes back as the same object, not wrapped again.
        FPValue<Object[], Object> javaObject = function(arguments -> new StringBuilder(), new Type[0], ANY_OR_ERROR);
        assertTrue(stream_utils.invokeAsExternal(strand, javaObject, true,
                new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_INT, -1, false), new Object[0]), true)
                instanceof HandleValue);
        HandleValue handle = new HandleValue(new StringBuilder());
        FPValue<Object[], Object> handleReturning = function(arguments -> handle, new Type[0], ANY_OR_ERROR);
        assertSame(handle, stream_utils.invokeAsExternal(strand, handleReturning, true,
                new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_INT, -1, false), new Object[0]), true));
    }

    @Test
    void setNarrowTypeTypesTheValueByTheTypedesc() {
        MapValue<String, Object> value = new MapValueImpl<>($_init.$type$$anonType$_2);
        value.put("value", StringUtils.fromString("row"));

        // The value record is typed any|error; after narrowing by a string typedesc, the result's
        // value field has type string and still holds "row".
        MapValue narrowed = stream_utils.setNarrowType(strand, typedesc(PredefinedTypes.TYPE_STRING), true, value,
                true);

        assertEquals(StringUtils.fromString("row"), narrowed.get("value"));
        assertSame(PredefinedTypes.TYPE_STRING,
                ((BRecordType) narrowed.getType()).getFields().get("value").getFieldType());
    }

    @Test
    void aStrandBlockedOnAnExternTakesItsResultOrItsPanicOnce() {
        TypedescValueImpl result = typedesc(PredefinedTypes.TYPE_INT);
        // With the strand marked as blocked on an extern, getElementType returns the strand's
        // stored returnValue without reading its argument, which would otherwise throw because it
        // is not a typedesc, and it clears the flag.
        strand.blockedOnExtern = true;
        strand.returnValue = result;
        assertSame(result, stream_utils.getElementType(strand, "not called", true));
        assertFalse(strand.blockedOnExtern);

        ErrorValue panic = new ErrorValue(StringUtils.fromString("extern failed"));
        strand.blockedOnExtern = true;
        // The same path with a stored panic throws that very error and resets strand.panic to
        // null.
        strand.panic = panic;
        assertSame(panic, assertThrows(BError.class, () -> stream_utils.getElementType(strand, "not called", true)));
        assertNull(strand.panic);
    }

    @Test
    void aCancelledStrandThrows() {
        // With cancel set, even a well-formed function makes getReturnType throw an error whose
        // message mentions cancellation.
        strand.cancel = true;

        BError error = assertThrows(BError.class,
                () -> stream_utils.getReturnType(strand, function(args -> null, new Type[0], ANY_OR_ERROR), true));
        assertTrue(error.getMessage().contains("cancelled"));
    }
}
