// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.types;

public class BMethodType {

    private final String name;

    public BMethodType(String name, BObjectType parent, BFunctionType type, long flags) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
