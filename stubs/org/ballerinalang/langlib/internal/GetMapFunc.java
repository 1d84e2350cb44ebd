// Stand-in for the language library extern that stream_utils calls: a small working replacement.
package org.ballerinalang.langlib.internal;

import io.ballerina.runtime.api.values.BFunctionPointer;

public class GetMapFunc {

    public static BFunctionPointer getMapFunc(Object func) {
        return (BFunctionPointer) func;
    }
}
