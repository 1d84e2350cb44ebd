// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BTypedesc;

public interface TypedescValue extends BTypedesc, RefValue {
}
