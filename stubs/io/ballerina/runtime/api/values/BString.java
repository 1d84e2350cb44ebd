// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.internal.values.SimpleValue;

/**
 * A string value, equal to another by its content.
 */
public final class BString implements SimpleValue {

    private final String value;

    public BString(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BString && value.equals(((BString) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
