// Stand-in for the language library extern that stream_utils calls: a small working replacement.
package org.ballerinalang.langlib.internal;

import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.internal.scheduling.Strand;

public class InvokeAsExternal {

    /**
     * Calls the function pointer with a new strand in slot 0 and the arguments after it.
     */
    @SuppressWarnings("unchecked")
    public static Object invokeAsExternal(Object func, Object[] args) {
        Object[] params = new Object[args.length + 1];
        params[0] = new Strand("invokeAsExternal", null, null, null, null);
        System.arraycopy(args, 0, params, 1, args.length);
        return ((BFunctionPointer<Object[], Object>) func).call(params);
    }
}
