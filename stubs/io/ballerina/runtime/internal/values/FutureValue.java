// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * What a scheduled function returned, or the error it panicked with.
 */
public class FutureValue {

    public Strand strand;
    public Object result;
    public BError panic;

    public FutureValue(Strand strand) {
        this.strand = strand;
    }
}
