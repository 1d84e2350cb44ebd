/*
 * Wraps a set of stream and type helpers so they run under the strand scheduler. Each public
 * static method passes its arguments to a matching langlib internal function, then checks the
 * returned value against a fixed Ballerina type before handing it back. Every method is a
 * resumable state machine. On entry it checks for cancellation and, when strand.resumeIndex is
 * above zero, restores its locals from the top frame on strand.frames. On a yield it pushes a
 * fresh frame holding all its locals plus the current state. construct also fills in a nil
 * completion typedesc and an initialised EmptyIterator when the caller omitted those arguments.
 */
package ballerina.lang$0046__internal._0_1_0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BStream;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Has only static methods and no fields, so all state carried from a yield to its resume lives in
 * the frame objects pushed onto the strand.
 */
public class stream_utils {

    /**
     * Passes td and val to SetNarrowType and casts the returned map to a closed record with one
     * value field. The tdProvided and valProvided flags are never read here; they are only carried
     * through the saved frame so a resume sees the same arguments as the first call. When the
     * strand yields, the method returns result as it stood, which is null on a first call, so
     * callers tell a pause from a finished call by the strand, not the return value.
     */
    public static MapValue setNarrowType(Strand strand, TypedescValue td, boolean tdProvided, MapValue val,
                                         boolean valProvided) {
        // Checked before any frame is popped, so a cancelled strand fails with a cancelled-future
        // error and the extern is never run, even on a resume.
        if (strand.cancel) {
            throw io.ballerina.runtime.internal.ErrorUtils.createCancelledFutureError();
        }
        BTypedesc typedescArg = null;
        BMap mapArg = null;
        BMap externResult = null;
        MapValue result = null;
        int state = 0;
        // A positive resumeIndex marks a resume. The top frame is popped by pre-decrementing the
        // index, and every local, parameters included, is overwritten from it, so the arguments
        // passed on a resume are ignored.
        if (strand.resumeIndex > 0) {
            // The cast assumes the frame on top was pushed by this same method; the frames form a
            // stack, with the last one pushed popped first.
            final setNarrowTypeFrame frame = (setNarrowTypeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            td = frame._1;
            tdProvided = frame._syn0;
            val = frame._2;
            valProvided = frame._syn1;
            typedescArg = frame.$_param_jobject_var0_$;
            mapArg = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            // The cases fall through on purpose. A fresh call at state 0 runs every step in order,
            // while a resume jumps straight to the step it yielded in and skips the argument copy
            // already restored from the frame.
            switch (state) {
                case 0:
                    // transform in
                    typedescArg = td;
                    mapArg = val;

                case 1:
                    // Recording state 1 before the call means a yield inside the extern saves a
                    // frame that re-enters here, not at the argument copy.
                    state = 1;
                    // After the extern parked the strand, a resume does not call it again: the
                    // outcome is read from the strand, and the blocked flag is cleared so that a
                    // later pass through this point runs the extern normally.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // The panic is cleared from the strand before it is thrown, so the same
                        // error is not raised a second time on a later call; the catch clauses
                        // below then decide whether it is rethrown unchanged or wrapped.
                        if (strand.panic != null) {
                            io.ballerina.runtime.api.values.BError e = strand.panic;
                            strand.panic = null;
                            throw e;
                        }
                        // Casting to BMap throws ClassCastException if the strand holds any other
                        // kind of value, and the Throwable catch turns that into an interop error.
                        externResult = (BMap) strand.returnValue;
                    } else {
                        // If the extern sets the strand to yielded, its direct return value is
                        // kept only in the frame and is replaced on resume by strand.returnValue.
                        externResult = org.ballerinalang.langlib.internal.SetNarrowType
                                .setNarrowType(typedescArg,
                                               mapArg);
                    }
                    // A yield leaves the switch with state still 1, so the frame pushed below
                    // re-enters at case 1, where the blocked-on-extern check picks up the finished
                    // result.
                    if (strand.isYielded()) {
                        break;
                    }

                    // The check runs only on a completed result. A value that does not match the
                    // record shape is raised by checkCast inside the try.
                    // transform out
                    result =
                                (MapValue) TypeChecker.checkCast(externResult, new $_init().getAnonType(
                                        -1884347491,
                                        "Package: ballerina/lang$0046__internal/0_1_0/$_init, TypeName: $type$$anonType$_2, Shape: record {| (any|error) value; |}"));

                // Falling through from the cast returns the checked map; a frame restored with
                // state 2 or 3 returns the result saved in it unchanged.
                case 2:
                case 3:
                    return result;

                // Any other state leaves the switch and pushes a new frame that carries that same
                // state and the restored values.
                default:
                    break;
            }
        } catch (io.ballerina.runtime.internal.values.ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw io.ballerina.runtime.internal.ErrorUtils.createInteropError(e);
        }
        // Reached after a yield or an unmatched state. Every local and parameter is stored,
        // including externResult, so a resume restores exactly the values in hand when the switch
        // was left.
        final setNarrowTypeFrame savedFrame = new setNarrowTypeFrame();
        savedFrame._0 = result;
        savedFrame._1 = td;
        savedFrame._syn0 = tdProvided;
        savedFrame._2 = val;
        savedFrame._syn1 = valProvided;
        savedFrame.$_param_jobject_var0_$ = typedescArg;
        savedFrame.$_param_jobject_var1_$ = mapArg;
        savedFrame.$_ret_jobject_var_$ = externResult;
        savedFrame.state = state;
        // Writes at the current top and then moves the top up by one, the mirror of the
        // pre-decrement used when popping.
        strand.frames[strand.resumeIndex++] = savedFrame;
        // After a yield this is whatever result held at that moment, which is null on a first call
        // because the cast has not run.
        return result;
    }

    /**
     * Builds a stream through Construct from a constraint typedesc, a completion typedesc and an
     * iterator object, then checks it as described at the cast. Unlike the other methods, two
     * Provided flags steer the work. An omitted completion typedesc becomes the typedesc of nil,
     * and an omitted iterator becomes an EmptyIterator whose $init$ runs first. There are two
     * places the strand can yield: state 4 for $init$ and state 7 for the extern. The saved frame
     * records which one applies.
     */
    public static StreamValue construct(Strand strand, TypedescValue constraintTd,
                                        boolean constraintTdProvided, TypedescValue completionTd,
                                        boolean completionTdProvided, BObject iteratorObj,
                                        boolean iteratorObjProvided) {
        if (strand.cancel) {
            throw io.ballerina.runtime.internal.ErrorUtils.createCancelledFutureError();
        }
        // These locals hold the defaults built on the way; they are declared outside the switch so
        // they can be saved to and restored from the frame across a yield at state 4 or 7.
        Object nilValue = null;
        TypedescValue nilTypedesc = null;
        BObject emptyIterator = null;
        BObject initReceiver = null;
        Object initResult = null;
        BObject initializedIterator = null;
        BTypedesc constraintArg = null;
        BTypedesc completionArg = null;
        BObject iteratorArg = null;
        BStream externResult = null;
        StreamValue result = null;
        int state = 0;
        // Besides the parameters, the frame restores the defaults built in cases 1 to 4, so a
        // resume at state 4 reuses the EmptyIterator created before the yield instead of building
        // a new one.
        if (strand.resumeIndex > 0) {
            final constructFrame frame = (constructFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            constraintTd = frame._1;
            constraintTdProvided = frame._syn0;
            completionTd = frame._2;
            completionTdProvided = frame._syn1;
            iteratorObj = frame._6;
            iteratorObjProvided = frame._syn2;
            nilValue = frame._4;
            nilTypedesc = frame._5;
            emptyIterator = frame._8;
            initReceiver = frame._10;
            initResult = frame._11;
            initializedIterator = frame._12;
            constraintArg = frame.$_param_jobject_var0_$;
            completionArg = frame.$_param_jobject_var1_$;
            iteratorArg = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // Only case 7 sits inside a try here, so an exception thrown by $init$ in case 4 reaches
        // the caller without the interop wrapping applied to the extern.
        switch (state) {
            case 0:
                // from here on the flag is true when the default value has to be used
                completionTdProvided = !completionTdProvided;

            case 1:
                // Example: a call with completionTdProvided false is flipped to true above, so
                // completionTd becomes the typedesc of a null value; a call that passed its own
                // typedesc keeps it.
                if (completionTdProvided) {
                    nilValue = null;
                    nilTypedesc = TypeChecker.getTypedesc(nilValue);
                    completionTd = nilTypedesc;
                }

            case 2:
                // from here on the flag is true when the default iterator has to be used
                iteratorObjProvided = !iteratorObjProvided;

            case 3:
                // When the caller supplied an iterator, the flipped flag is false, so iteratorObj
                // stays as passed and cases 3 and 4 do nothing.
                if (iteratorObjProvided) {
                    // The object is only constructed here; it is initialised separately in case 4,
                    // so a yield during $init$ can be resumed without constructing a second one.
                    emptyIterator = new $value$EmptyIterator(
                            (io.ballerina.runtime.internal.types.BObjectType) $_init.$type$EmptyIterator);
                    initReceiver = emptyIterator;
                }

            case 4:
                // a resumed state 4 always belongs to a default iterator
                if (iteratorObjProvided) {
                    // Setting state 4 before the call makes a yield inside $init$ save a frame
                    // that resumes here. That skips cases 0 and 2, whose flag flips would
                    // otherwise be applied twice and turn the defaults off.
                    state = 4;
                    // $init$ is called with no arguments through the strand, so it can yield in
                    // turn; its return value goes into initResult and this method does not inspect
                    // it further.
                    initResult = initReceiver.call(strand, "$init$", new java.lang.Object[0]);
                    // On a yield the switch exits with state 4, and the frame keeps initReceiver
                    // and emptyIterator so the resumed call reaches the same object.
                    if (strand.isYielded()) {
                        break;
                    }

                    // The default replaces iteratorObj only after $init$ has returned without
                    // yielding, so Construct never receives an iterator whose $init$ has not
                    // finished.
                    initializedIterator = emptyIterator;
                    iteratorObj = initializedIterator;
                }

            // Reached with the caller's values, or with the defaults filled in above.
            case 5:
            // Both the caller's values and the defaults arrive here by fall-through, and they are
            // copied into the argument slots passed to the extern.
            case 6:
                // transform in
                constraintArg = constraintTd;
                completionArg = completionTd;
                iteratorArg = iteratorObj;

            case 7:
                try {
                    // State 7 is set before the extern is called, so a yield resumes straight into
                    // the blocked-on-extern check, past the defaults and the $init$ call.
                    state = 7;
                    // A resumed call takes the stream from strand.returnValue or throws the stored
                    // panic after clearing it; Construct is not called a second time.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            io.ballerina.runtime.api.values.BError e = strand.panic;
                            strand.panic = null;
                            throw e;
                        }
                        // The cast to BStream throws ClassCastException for any other kind of
                        // value, which the catch below turns into an interop error.
                        externResult = (BStream) strand.returnValue;
                    } else {
                        // iteratorArg is either the caller's object or the EmptyIterator whose
                        // $init$ has returned, and completionArg is either the caller's typedesc
                        // or the nil typedesc.
                        externResult = org.ballerinalang.langlib.internal.Construct
                                .construct(constraintArg,
                                           completionArg,
                                           iteratorArg);
                    }
                    // A yield here exits with state 7 and skips the cast, leaving result null on a
                    // first call.
                    if (strand.isYielded()) {
                        break;
                    }

                    // The result must be a stream of any|error values whose completion type is
                    // error|nil. Other streams fail this check.
                    // transform out
                    result =
                                (StreamValue) TypeChecker
                                        .checkCast(
                                                externResult, new BStreamType(
                                                        new BUnionType(new Type[]{PredefinedTypes.TYPE_ANY,
                                                                PredefinedTypes.TYPE_ERROR}, new Type[]{
                                                                PredefinedTypes.TYPE_ANY,
                                                                PredefinedTypes.TYPE_ERROR},
                                                                       "Type",
                                                                       new io.ballerina.runtime.api.Module(
                                                                               "ballerina",
                                                                               "lang.__internal",
                                                                               "0.1.0"), 1, false, 2097153),
                                                        new BUnionType(new Type[]{PredefinedTypes.TYPE_ERROR,
                                                                PredefinedTypes.TYPE_NULL}, new Type[]{
                                                                PredefinedTypes.TYPE_ERROR,
                                                                PredefinedTypes.TYPE_NULL},
                                                                       "CompletionType",
                                                                       new io.ballerina.runtime.api.Module(
                                                                               "ballerina",
                                                                               "lang.__internal",
                                                                               "0.1.0"), 1, false, 2097185)));
                } catch (io.ballerina.runtime.internal.values.ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw io.ballerina.runtime.internal.ErrorUtils.createInteropError(e);
                }

            // Falling through from a successful cast returns the checked stream; a frame with
            // state 8 or 9 returns its saved result.
            case 8:
            case 9:
                return result;

            default:
                break;
        }
        // The frame stores every local, including the flipped Provided flags, so a resume keeps
        // the meaning those flags were given in cases 0 and 2.
        final constructFrame savedFrame = new constructFrame();
        savedFrame._0 = result;
        savedFrame._1 = constraintTd;
        savedFrame._syn0 = constraintTdProvided;
        savedFrame._2 = completionTd;
        savedFrame._syn1 = completionTdProvided;
        savedFrame._6 = iteratorObj;
        savedFrame._syn2 = iteratorObjProvided;
        savedFrame._4 = nilValue;
        savedFrame._5 = nilTypedesc;
        savedFrame._8 = emptyIterator;
        savedFrame._10 = initReceiver;
        savedFrame._11 = initResult;
        savedFrame._12 = initializedIterator;
        savedFrame.$_param_jobject_var0_$ = constraintArg;
        savedFrame.$_param_jobject_var1_$ = completionArg;
        savedFrame.$_param_jobject_var2_$ = iteratorArg;
        savedFrame.$_ret_jobject_var_$ = externResult;
        savedFrame.state = state;
        strand.frames[strand.resumeIndex++] = savedFrame;
        // Null after a yield on a first call; otherwise the checked stream.
        return result;
    }

    /**
     * Forwards td to GetElementType and returns the typedesc it gives back, checked to be a
     * typedesc of any|error. td is typed Object and is handed to the extern without a cast of its
     * own. tdProvided is only carried in the frame.
     */
    public static TypedescValue getElementType(Strand strand, Object td, boolean tdProvided) {
        if (strand.cancel) {
            throw io.ballerina.runtime.internal.ErrorUtils.createCancelledFutureError();
        }
        Object tdArg = null;
        BTypedesc externResult = null;
        TypedescValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            final getElementTypeFrame frame = (getElementTypeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            td = frame._1;
            tdProvided = frame._syn0;
            tdArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // transform in
                    tdArg = td;

                case 1:
                    state = 1;
                    // Same resume protocol as setNarrowType: after a blocked extern, the result or
                    // the panic comes from the strand and GetElementType is not rerun.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            io.ballerina.runtime.api.values.BError e = strand.panic;
                            strand.panic = null;
                            throw e;
                        }
                        externResult = (BTypedesc) strand.returnValue;
                    } else {
                        // Reached on a fresh call, or on a resume at state 1 where the strand was
                        // not blocked. In that case the extern runs again with the restored tdArg.
                        externResult = org.ballerinalang.langlib.internal.GetElementType
                                .getElementType(tdArg);
                    }
                    // The cast below runs only once the extern has finished; a yield skips it and
                    // saves state 1.
                    if (strand.isYielded()) {
                        break;
                    }

                    // transform out
                    result =
                                (TypedescValue) TypeChecker
                                        .checkCast(externResult, new BTypedescType(
                                                new BUnionType(
                                                        new Type[]{PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR},
                                                        new Type[]{PredefinedTypes.TYPE_ANY,
                                                                PredefinedTypes.TYPE_ERROR},
                                                        "Type",
                                                        new io.ballerina.runtime.api.Module("ballerina",
                                                                                            "lang.__internal",
                                                                                            "0.1.0"), 1, false,
                                                        2097153)));

                // Returns the checked typedesc, or for a frame restored with state 2 or 3 the
                // typedesc saved in it.
                case 2:
                case 3:
                    return result;

                default:
                    break;
            }
        } catch (io.ballerina.runtime.internal.values.ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw io.ballerina.runtime.internal.ErrorUtils.createInteropError(e);
        }
        // After a yield the saved state is 1, and externResult is kept with it even though a
        // blocked resume replaces it from strand.returnValue.
        final getElementTypeFrame savedFrame = new getElementTypeFrame();
        savedFrame._0 = result;
        savedFrame._1 = td;
        savedFrame._syn0 = tdProvided;
        savedFrame.$_param_jobject_var0_$ = tdArg;
        savedFrame.$_ret_jobject_var_$ = externResult;
        savedFrame.state = state;
        strand.frames[strand.resumeIndex++] = savedFrame;
        return result;
    }

    /**
     * Returns the typedesc from GetCompletionType, checked against typedesc of error|nil.
     */
    public static TypedescValue getCompletionType(Strand strand, TypedescValue td, boolean tdProvided) {
        // Apart from the extern called and the target type of the cast, the steps match
        // getElementType, so a change to the resume protocol has to be made in every method alike.
        if (strand.cancel) {
            throw io.ballerina.runtime.internal.ErrorUtils.createCancelledFutureError();
        }
        BTypedesc tdArg = null;
        BTypedesc externResult = null;
        TypedescValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            final getCompletionTypeFrame frame = (getCompletionTypeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            td = frame._1;
            tdProvided = frame._syn0;
            tdArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // transform in
                    tdArg = td;

                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            io.ballerina.runtime.api.values.BError e = strand.panic;
                            strand.panic = null;
                            throw e;
                        }
                        // A value of any other kind than BTypedesc throws ClassCastException here,
                        // which becomes an interop error below.
                        externResult = (BTypedesc) strand.returnValue;
                    } else {
                        externResult = org.ballerinalang.langlib.internal.GetCompletionType
                                .getCompletionType(tdArg);
                    }
                    // A yield exits before the cast with state 1, so the result is checked only
                    // after the resumed call reads it from the strand.
                    if (strand.isYielded()) {
                        break;
                    }

                    // A completion type outside error|nil fails this check.
                    // transform out
                    result =
                                (TypedescValue) TypeChecker
                                        .checkCast(externResult, new BTypedescType(
                                                new BUnionType(new Type[]{PredefinedTypes.TYPE_ERROR,
                                                        PredefinedTypes.TYPE_NULL},
                                                               new Type[]{PredefinedTypes.TYPE_ERROR,
                                                                       PredefinedTypes.TYPE_NULL},
                                                               "CompletionType",
                                                               new io.ballerina.runtime.api.Module("ballerina",
                                                                                                   "lang.__internal",
                                                                                                   "0.1.0"), 1, false,
                                                               2097185)));

                // Returns the checked typedesc, or the saved one for a frame at state 2 or 3.
                case 2:
                case 3:
                    return result;

                default:
                    break;
            }
        } catch (io.ballerina.runtime.internal.values.ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw io.ballerina.runtime.internal.ErrorUtils.createInteropError(e);
        }
        // Saves state 1 after a yield; resuming with strand.blockedOnExtern set reads the
        // completion typedesc from strand.returnValue.
        final getCompletionTypeFrame savedFrame = new getCompletionTypeFrame();
        savedFrame._0 = result;
        savedFrame._1 = td;
        savedFrame._syn0 = tdProvided;
        savedFrame.$_param_jobject_var0_$ = tdArg;
        savedFrame.$_ret_jobject_var_$ = externResult;
        savedFrame.state = state;
        strand.frames[strand.resumeIndex++] = savedFrame;
        return result;
    }

    /**
     * Passes func to GetFilterFunc and returns the function pointer it produces, checked to take
     * one any|error argument and return boolean. func is passed on as an Object without a cast,
     * and funcProvided is only carried in the frame.
     */
    public static FPValue getFilterFunc(Strand strand, Object func, boolean funcProvided) {
        if (strand.cancel) {
            throw io.ballerina.runtime.internal.ErrorUtils.createCancelledFutureError();
        }
        Object funcArg = null;
        BFunctionPointer externResult = null;
        FPValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            final getFilterFuncFrame frame = (getFilterFuncFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            func = frame._1;
            funcProvided = frame._syn0;
            funcArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // transform in
                    funcArg = func;

                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            io.ballerina.runtime.api.values.BError e = strand.panic;
                            strand.panic = null;
                            throw e;
                        }
                        // A resumed call takes the pointer from strand.returnValue; a value that
                        // is not a BFunctionPointer throws ClassCastException and becomes an
                        // interop error.
                        externResult = (BFunctionPointer) strand.returnValue;
                    } else {
                        externResult = org.ballerinalang.langlib.internal.GetFilterFunc
                                .getFilterFunc(funcArg);
                    }
                    // On a yield, state stays 1 and the function-type check is skipped until the
                    // resume.
                    if (strand.isYielded()) {
                        break;
                    }

                    // A pointer whose parameter or return type differs from any|error to boolean
                    // fails here.
                    // transform out
                    result = (FPValue) TypeChecker
                            .checkCast(externResult, new BFunctionType(new Type[]{new BUnionType(
                                    new Type[]{PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR},
                                    new Type[]{PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR}, "Type",
                                    new io.ballerina.runtime.api.Module("ballerina", "lang.__internal",
                                                                       "0.1.0"), 1, false, 2097153)},
                                                                              null, PredefinedTypes.TYPE_BOOLEAN,
                                                                              1L));

                // Returns the checked pointer as an FPValue, or the saved one for a frame at state
                // 2 or 3.
                case 2:
                case 3:
                    return result;

                default:
                    break;
            }
        } catch (io.ballerina.runtime.internal.values.ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw io.ballerina.runtime.internal.ErrorUtils.createInteropError(e);
        }
        // The frame keeps the original func and its flag together with the extern's argument and
        // result slots.
        final getFilterFuncFrame savedFrame = new getFilterFuncFrame();
        savedFrame._0 = result;
        savedFrame._1 = func;
        savedFrame._syn0 = funcProvided;
        savedFrame.$_param_jobject_var0_$ = funcArg;
        savedFrame.$_ret_jobject_var_$ = externResult;
        savedFrame.state = state;
        strand.frames[strand.resumeIndex++] = savedFrame;
        return result;
    }

    /**
     * Follows the same steps as getFilterFunc with GetMapFunc as the extern. The only other
     * difference is the checked return type of the resulting pointer, any|error instead of
     * boolean.
     */
    public static FPValue getMapFunc(Strand strand, Object func, boolean funcProvided) {
        if (strand.cancel) {
            throw io.ballerina.runtime.internal.ErrorUtils.createCancelledFutureError();
        }
        Object funcArg = null;
        BFunctionPointer externResult = null;
        FPValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            final getMapFuncFrame frame = (getMapFuncFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            func = frame._1;
            funcProvided = frame._syn0;
            funcArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // transform in
                    funcArg = func;

                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            io.ballerina.runtime.api.values.BError e = strand.panic;
                            strand.panic = null;
                            throw e;
                        }
                        externResult = (BFunctionPointer) strand.returnValue;
                    } else {
                        // Reached on a fresh call, or on a resume at state 1 where the strand was
                        // not blocked; GetMapFunc then runs again with the restored funcArg.
                        externResult = org.ballerinalang.langlib.internal.GetMapFunc
                                .getMapFunc(funcArg);
                    }
                    // A yield skips the function-type check and saves state 1 in the frame below.
                    if (strand.isYielded()) {
                        break;
                    }

                    // Both the parameter union and the return union are any|error; only their type
                    // names differ.
                    // transform out
                    result = (FPValue) TypeChecker.checkCast(externResult,
                                                                              new BFunctionType(new Type[]{new BUnionType(
                                                                                      new Type[]{PredefinedTypes.TYPE_ANY,
                                                                                              PredefinedTypes.TYPE_ERROR},
                                                                                      new Type[]{PredefinedTypes.TYPE_ANY,
                                                                                              PredefinedTypes.TYPE_ERROR},
                                                                                      "Type",
                                                                                      new io.ballerina.runtime.api.Module(
                                                                                              "ballerina",
                                                                                              "lang.__internal",
                                                                                              "0.1.0"), 1, false,
                                                                                      2097153)}, null,
                                                                                                new BUnionType(
                                                                                                        new Type[]{
                                                                                                                PredefinedTypes.TYPE_ANY,
                                                                                                                PredefinedTypes.TYPE_ERROR},
                                                                                                        new Type[]{
                                                                                                                PredefinedTypes.TYPE_ANY,
                                                                                                                PredefinedTypes.TYPE_ERROR},
                                                                                                        "Type1",
                                                                                                        new io.ballerina.runtime.api.Module(
                                                                                                                "ballerina",
                                                                                                                "lang.__internal",
                                                                                                                "0.1.0"),
                                                                                                        1, false,
                                                                                                        2097153),
                                                                                                1L));

                // Returns the pointer that passed the check, typed as FPValue.
                case 2:
                case 3:
                    return result;

                default:
                    break;
            }
        } catch (io.ballerina.runtime.internal.values.ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw io.ballerina.runtime.internal.ErrorUtils.createInteropError(e);
        }
        final getMapFuncFrame savedFrame = new getMapFuncFrame();
        savedFrame._0 = result;
        savedFrame._1 = func;
        savedFrame._syn0 = funcProvided;
        savedFrame.$_param_jobject_var0_$ = funcArg;
        savedFrame.$_ret_jobject_var_$ = externResult;
        savedFrame.state = state;
        strand.frames[strand.resumeIndex++] = savedFrame;
        return result;
    }

    /**
     * Hands func to GetReturnType and casts the typedesc it returns to a typedesc of any|error,
     * the same target type used by getElementType.
     */
    public static TypedescValue getReturnType(Strand strand, Object func, boolean funcProvided) {
        if (strand.cancel) {
            throw io.ballerina.runtime.internal.ErrorUtils.createCancelledFutureError();
        }
        Object funcArg = null;
        BTypedesc externResult = null;
        TypedescValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            final getReturnTypeFrame frame = (getReturnTypeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            func = frame._1;
            funcProvided = frame._syn0;
            funcArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // transform in
                    funcArg = func;

                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            io.ballerina.runtime.api.values.BError e = strand.panic;
                            strand.panic = null;
                            throw e;
                        }
                        externResult = (BTypedesc) strand.returnValue;
                    } else {
                        // Called only when the strand is not marked as blocked on an extern; the
                        // blocked branch reads the typedesc from strand.returnValue instead.
                        externResult = org.ballerinalang.langlib.internal.GetReturnType
                                .getReturnType(funcArg);
                    }
                    // State is 1 here, so a resume returns to the blocked-on-extern check and
                    // never repeats the argument copy.
                    if (strand.isYielded()) {
                        break;
                    }

                    // transform out
                    result =
                                (TypedescValue) TypeChecker
                                        .checkCast(externResult, new BTypedescType(
                                                new BUnionType(
                                                        new Type[]{PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR},
                                                        new Type[]{PredefinedTypes.TYPE_ANY,
                                                                PredefinedTypes.TYPE_ERROR},
                                                        "Type",
                                                        new io.ballerina.runtime.api.Module("ballerina",
                                                                                            "lang.__internal",
                                                                                            "0.1.0"), 1, false,
                                                        2097153)));

                // Returns the checked typedesc.
                case 2:
                case 3:
                    return result;

                default:
                    break;
            }
        } catch (io.ballerina.runtime.internal.values.ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw io.ballerina.runtime.internal.ErrorUtils.createInteropError(e);
        }
        // Same frame layout as getElementType: result, func, its flag, the argument slot, the
        // extern result and the state.
        final getReturnTypeFrame savedFrame = new getReturnTypeFrame();
        savedFrame._0 = result;
        savedFrame._1 = func;
        savedFrame._syn0 = funcProvided;
        savedFrame.$_param_jobject_var0_$ = funcArg;
        savedFrame.$_ret_jobject_var_$ = externResult;
        savedFrame.state = state;
        strand.frames[strand.resumeIndex++] = savedFrame;
        return result;
    }

    /**
     * Asks GetIteratorObj for the iterator object behind strm and checks it against a union of two
     * object shapes. One shape has only next; the other has next and close. The value is returned
     * as Object.
     */
    public static Object getIteratorObj(Strand strand, StreamValue strm, boolean strmProvided) {
        if (strand.cancel) {
            throw io.ballerina.runtime.internal.ErrorUtils.createCancelledFutureError();
        }
        BStream streamArg = null;
        BObject externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            final getIteratorObjFrame frame = (getIteratorObjFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            strm = frame._1;
            strmProvided = frame._syn0;
            streamArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // transform in
                    streamArg = strm;

                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            io.ballerina.runtime.api.values.BError e = strand.panic;
                            strand.panic = null;
                            throw e;
                        }
                        // On a resume the iterator comes from strand.returnValue; a value that is
                        // not a BObject throws ClassCastException, which the catch turns into an
                        // interop error.
                        externResult = (BObject) strand.returnValue;
                    } else {
                        externResult = org.ballerinalang.langlib.internal.GetIteratorObj
                                .getIteratorObj(streamArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }

                    // wrappedValue starts as the extern result, so the check below sees either the
                    // object itself or a handle around it.
                    Object wrappedValue = externResult;
                    // values that are not Ballerina values are wrapped as handles
                    if (!(wrappedValue instanceof RefValue)) {
                        // Example: a null result is not a RefValue, so it is wrapped in a
                        // HandleValue here, and so is any BObject that does not also implement
                        // RefValue.
                        wrappedValue = new HandleValue(externResult);
                    }

                    // A handle-wrapped value is not an object of either shape, so it fails this
                    // check.
                    // transform out
                    result =
                                TypeChecker
                                        .checkCast(
                                                wrappedValue,
                                                new BUnionType(
                                                        new Type[]{new $_init().getAnonType(
                                                                -1254220321,
                                                                "Package: ballerina/lang$0046__internal/0_1_0/$_init, TypeName: $type$$anonType$_6, Shape: object { public isolated function next () returns ((record {| (any|error) value; |}|error?)); }"),
                                                                new $_init().getAnonType(
                                                                1144928075,
                                                                "Package: ballerina/lang$0046__internal/0_1_0/$_init, TypeName: $type$$anonType$_8, Shape: object { public isolated function next () returns ((record {| (any|error) value; |}|error?)); public isolated function close () returns (error?); }")},
                                                        new Type[]{new $_init().getAnonType(
                                                                -1254220321,
                                                                "Package: ballerina/lang$0046__internal/0_1_0/$_init, TypeName: $type$$anonType$_6, Shape: object { public isolated function next () returns ((record {| (any|error) value; |}|error?)); }"),
                                                                new $_init().getAnonType(
                                                                1144928075,
                                                                "Package: ballerina/lang$0046__internal/0_1_0/$_init, TypeName: $type$$anonType$_8, Shape: object { public isolated function next () returns ((record {| (any|error) value; |}|error?)); public isolated function close () returns (error?); }")},
                                                        "",
                                                        new io.ballerina.runtime.api.Module(
                                                                "ballerina",
                                                                "lang.__internal",
                                                                "0.1.0"), 0, false, 0));

                // Returns the object that passed the shape check, or the saved result for a frame
                // at state 2 or 3.
                case 2:
                case 3:
                    return result;

                default:
                    break;
            }
        } catch (io.ballerina.runtime.internal.values.ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw io.ballerina.runtime.internal.ErrorUtils.createInteropError(e);
        }
        // Saves state 1 after a yield; externResult here is the unwrapped object, so the handle
        // wrapping is redone after the resume.
        final getIteratorObjFrame savedFrame = new getIteratorObjFrame();
        savedFrame._0 = result;
        savedFrame._1 = strm;
        savedFrame._syn0 = strmProvided;
        savedFrame.$_param_jobject_var0_$ = streamArg;
        savedFrame.$_ret_jobject_var_$ = externResult;
        savedFrame.state = state;
        strand.frames[strand.resumeIndex++] = savedFrame;
        return result;
    }

    /**
     * Calls func through InvokeAsExternal with the elements of args as a Java array, then checks
     * that the answer is any|error. The argument array is built inside the non-blocked branch, so
     * a resume after a blocked extern never reads args. argsProvided and funcProvided are only
     * carried in the frame.
     */
    public static Object invokeAsExternal(Strand strand, Object func, boolean funcProvided, ArrayValue args,
                                          boolean argsProvided) {
        if (strand.cancel) {
            throw io.ballerina.runtime.internal.ErrorUtils.createCancelledFutureError();
        }
        Object funcArg = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            final invokeAsExternalFrame frame = (invokeAsExternalFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            func = frame._1;
            funcProvided = frame._syn0;
            args = frame._2;
            argsProvided = frame._syn1;
            funcArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // transform in
                    funcArg = func;

                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            io.ballerina.runtime.api.values.BError e = strand.panic;
                            strand.panic = null;
                            throw e;
                        }
                        // On a resume, strand.returnValue is taken as a plain Object with no cast
                        // and goes through the same wrapping and check as a direct result.
                        externResult = strand.returnValue;
                    } else {
                        // Copies the args array into a plain Java array, one element per index. An
                        // empty args array gives an empty array.
                        final Object[] argValues = new Object[args.size()];
                        // Example: an args of size 2 gives argValues of length 2, filled from
                        // getRefValue(0) and getRefValue(1). A null args throws
                        // NullPointerException, which the Throwable catch turns into an interop
                        // error.
                        for (int index = 0; index < argValues.length; index += 1) {
                            argValues[index] = args.getRefValue(index);
                        }
                        // argValues is a new array on each call, so replacing its slots does not
                        // alter args itself; the elements are the same references.
                        externResult = org.ballerinalang.langlib.internal.InvokeAsExternal
                                .invokeAsExternal(funcArg, argValues);
                    }
                    if (strand.isYielded()) {
                        break;
                    }

                    // Unlike getIteratorObj, this test lets errors, numbers, booleans, simple
                    // values, null and RefValues through unchanged; only other Java objects are
                    // wrapped.
                    Object wrappedValue = externResult;
                    // values that are not Ballerina values are wrapped as handles
                    if (!(externResult instanceof BError) && !(externResult instanceof Number)
                        && !(externResult instanceof Boolean) && !(externResult instanceof SimpleValue)
                        && externResult != null && !(externResult instanceof RefValue)) {
                        // Example: a java.lang.String result matches none of the checks and
                        // becomes a HandleValue, while a Long is a Number and reaches the cast as
                        // is.
                        wrappedValue = new HandleValue(externResult);
                    }

                    // The result must be any|error. This runs only after a completed call.
                    // transform out
                    result =
                                TypeChecker.checkCast(wrappedValue,
                                                      new BUnionType(new Type[]{PredefinedTypes.TYPE_ANY,
                                                              PredefinedTypes.TYPE_ERROR},
                                                                     new Type[]{PredefinedTypes.TYPE_ANY,
                                                                             PredefinedTypes.TYPE_ERROR}, "",
                                                                     new io.ballerina.runtime.api.Module("ballerina",
                                                                                                         "lang.__internal",
                                                                                                         "0.1.0"), 1,
                                                                     false, 0));

                // Returns the checked value. An error value returned by the extern comes back here
                // as a result, not as a thrown exception.
                case 2:
                case 3:
                    return result;

                default:
                    break;
            }
        } catch (io.ballerina.runtime.internal.values.ErrorValue e) {
            // A thrown ErrorValue is passed on unchanged, unlike a returned error, which comes
            // back as the result at the return above.
            throw e;
        } catch (Throwable e) {
            // Java exceptions from the extern, the array copy or the casts are wrapped as interop
            // errors.
            throw io.ballerina.runtime.internal.ErrorUtils.createInteropError(e);
        }
        // The frame keeps args as well. A blocked resume reads only strand.returnValue, but a
        // resume at state 1 without a blocked extern copies args again.
        final invokeAsExternalFrame savedFrame = new invokeAsExternalFrame();
        savedFrame._0 = result;
        savedFrame._1 = func;
        savedFrame._syn0 = funcProvided;
        savedFrame._2 = args;
        savedFrame._syn1 = argsProvided;
        savedFrame.$_param_jobject_var0_$ = funcArg;
        savedFrame.$_ret_jobject_var_$ = externResult;
        savedFrame.state = state;
        strand.frames[strand.resumeIndex++] = savedFrame;
        // Null after a yield on a first call, so the strand's yield flag, not this value, tells a
        // pause from a finished call.
        return result;
    }
}
