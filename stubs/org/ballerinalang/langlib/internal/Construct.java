// Stand-in for the language library extern that stream_utils calls: a small working replacement.
package org.ballerinalang.langlib.internal;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BStream;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.values.StreamValue;

public class Construct {

    /**
     * A stream of type stream<constraint, completion> over the iterator.
     */
    public static BStream construct(BTypedesc constraint, BTypedesc completion, BObject iterator) {
        return new StreamValue(new BStreamType(constraint.getDescribingType(), completion.getDescribingType()),
                iterator);
    }
}
