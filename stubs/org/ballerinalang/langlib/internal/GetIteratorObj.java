// Stand-in for the language library extern that stream_utils calls: a small working replacement.
package org.ballerinalang.langlib.internal;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BStream;

public class GetIteratorObj {

    public static BObject getIteratorObj(BStream stream) {
        return stream.getIteratorObj();
    }
}
