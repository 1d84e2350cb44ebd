// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TableValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.Arrays;
import java.util.Map;

/**
 * Decides whether a value belongs to a type, and one type is a subtype of another, as far as this
 * project's types go.
 */
public class TypeChecker {

    /**
     * Returns the value when it belongs to the target type, and throws an error naming both types
     * when it does not.
     */
    public static Object checkCast(Object value, Type targetType) {
        if (belongsTo(value, targetType)) {
            return value;
        }
        Type sourceType = getType(value);
        throw new ErrorValue(StringUtils.fromString("incompatible types: '"
                + (sourceType == null ? value.getClass().getSimpleName() : sourceType.getName())
                + "' cannot be cast to '" + targetType.getName() + "'"));
    }

    public static TypedescValue getTypedesc(Object value) {
        return new TypedescValueImpl(getType(value), null);
    }

    private static Type getType(Object value) {
        if (value == null) {
            return PredefinedTypes.TYPE_NULL;
        } else if (value instanceof Boolean) {
            return PredefinedTypes.TYPE_BOOLEAN;
        } else if (value instanceof Long) {
            return PredefinedTypes.TYPE_INT;
        } else if (value instanceof BString) {
            return PredefinedTypes.TYPE_STRING;
        } else if (value instanceof RefValue) {
            return ((RefValue) value).getType();
        } else if (value instanceof BObject) {
            return ((BObject) value).getType();
        }
        return null;
    }

    private static boolean isSimple(Object value) {
        return value == null || value instanceof Boolean || value instanceof Number || value instanceof BString;
    }

    private static boolean belongsTo(Object value, Type type) {
        if (type instanceof BUnionType) {
            return Arrays.stream(((BUnionType) type).getMemberTypes()).anyMatch(member -> belongsTo(value, member));
        } else if (type instanceof BIntersectionType) {
            return belongsTo(value, ((BIntersectionType) type).getEffectiveType());
        } else if (type == PredefinedTypes.TYPE_ANY) {
            return !(value instanceof BError);
        } else if (type == PredefinedTypes.TYPE_ERROR) {
            return value instanceof BError;
        } else if (type == PredefinedTypes.TYPE_NULL) {
            return value == null;
        } else if (type == PredefinedTypes.TYPE_BOOLEAN) {
            return value instanceof Boolean;
        } else if (type == PredefinedTypes.TYPE_INT) {
            return value instanceof Long;
        } else if (type == PredefinedTypes.TYPE_STRING) {
            return value instanceof BString;
        } else if (type == PredefinedTypes.TYPE_ANYDATA) {
            return isSimple(value) || value instanceof MapValue || value instanceof ArrayValue
                    || value instanceof TableValue;
        } else if (type == PredefinedTypes.TYPE_READONLY) {
            // Only simple values count as readonly in this stub, whereas the Ballerina runtime
            // also accepts immutable structured values.
            return isSimple(value);
        } else if (type instanceof BRecordType) {
            return value instanceof MapValueImpl && belongsToRecord((Map<?, ?>) value, (BRecordType) type);
        } else if (type instanceof BMapType) {
            Type constraint = ((BMapType) type).getConstrainedType();
            return value instanceof MapValueImpl
                    && ((Map<?, ?>) value).values().stream().allMatch(member -> belongsTo(member, constraint));
        } else if (type instanceof BArrayType) {
            if (!(value instanceof ArrayValue)) {
                return false;
            }
            ArrayValue array = (ArrayValue) value;
            for (int index = 0; index < array.size(); index++) {
                if (!belongsTo(array.getRefValue(index), ((BArrayType) type).getElementType())) {
                    return false;
                }
            }
            return true;
        } else if (type instanceof BTableType) {
            Type constraint = ((BTableType) type).getConstrainedType();
            return value instanceof TableValue
                    && ((TableValue) value).getRows().stream().allMatch(row -> belongsTo(row, constraint));
        } else if (type instanceof BObjectType) {
            return value instanceof BObject && hasMethods((BObjectType) ((BObject) value).getType(), (BObjectType) type);
        } else if (type instanceof BStreamType) {
            if (!(value instanceof StreamValue)) {
                return false;
            }
            BStreamType source = (BStreamType) ((StreamValue) value).getType();
            BStreamType target = (BStreamType) type;
            return isSubType(source.getConstrainedType(), target.getConstrainedType())
                    && isSubType(source.getCompletionType(), target.getCompletionType());
        } else if (type instanceof BTypedescType) {
            return value instanceof BTypedesc
                    && isSubType(((BTypedesc) value).getDescribingType(), ((BTypedescType) type).getConstraint());
        } else if (type instanceof BFunctionType) {
            return value instanceof BFunctionPointer && ((BFunctionPointer<?, ?>) value).getType() instanceof BFunctionType
                    && isFunctionSubType((BFunctionType) ((BFunctionPointer<?, ?>) value).getType(), (BFunctionType) type);
        }
        return false;
    }

    /**
     * Every present field belongs to its field's type; a closed record has no other key.
     */
    private static boolean belongsToRecord(Map<?, ?> value, BRecordType type) {
        for (Map.Entry<?, ?> entry : value.entrySet()) {
            BField field = type.getFields().get(entry.getKey());
            if (field == null ? type.restFieldType == null : !belongsTo(entry.getValue(), field.getFieldType())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only method names are compared in this stub, whereas the Ballerina runtime also compares the
     * fields and the method types.
     */
    private static boolean hasMethods(BObjectType source, BObjectType target) {
        for (BMethodType method : target.getMethods()) {
            if (Arrays.stream(source.getMethods()).noneMatch(own -> own.getName().equals(method.getName()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * As many parameters, each target parameter a subtype of the source's, and the source's return a
     * subtype of the target's.
     */
    private static boolean isFunctionSubType(BFunctionType source, BFunctionType target) {
        Type[] sourceParameters = source.getParameterTypes();
        Type[] targetParameters = target.getParameterTypes();
        if (sourceParameters.length != targetParameters.length) {
            return false;
        }
        for (int index = 0; index < sourceParameters.length; index++) {
            if (!isSubType(targetParameters[index], sourceParameters[index])) {
                return false;
            }
        }
        return isSubType(source.getReturnType(), target.getReturnType());
    }

    /**
     * Apart from unions and any, types match only by identity in this stub, whereas the Ballerina
     * runtime also relates distinct types structurally, such as one record type to another.
     */
    private static boolean isSubType(Type source, Type target) {
        if (source instanceof BUnionType) {
            return Arrays.stream(((BUnionType) source).getMemberTypes()).allMatch(member -> isSubType(member, target));
        } else if (target instanceof BUnionType) {
            return Arrays.stream(((BUnionType) target).getMemberTypes()).anyMatch(member -> isSubType(source, member));
        } else if (target == PredefinedTypes.TYPE_ANY) {
            return source != PredefinedTypes.TYPE_ERROR;
        }
        return source == target;
    }
}
