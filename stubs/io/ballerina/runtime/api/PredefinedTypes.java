// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

/**
 * The built-in types; TypeChecker tells them apart by identity.
 */
public class PredefinedTypes {

    public static final Type TYPE_ANY = new BType("any");
    public static final Type TYPE_ERROR = new BType("error");
    public static final Type TYPE_NULL = new BType("()");
    public static final Type TYPE_BOOLEAN = new BType("boolean");
    public static final Type TYPE_INT = new BType("int");
    public static final Type TYPE_STRING = new BType("string");
    public static final Type TYPE_ANYDATA = new BType("anydata");
    public static final Type TYPE_READONLY = new BType("readonly");
    public static final Type TYPE_HANDLE = new BType("handle");
}
