// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.Map;

public class BObjectType extends BType {

    private BMethodType[] methods = new BMethodType[0];

    public BObjectType(String name, Module module, long flags) {
        super(name);
    }

    public void setFields(Map fields) {
    }

    public void setMethods(BMethodType[] methods) {
        this.methods = methods;
    }

    public BMethodType[] getMethods() {
        return methods;
    }

    public void setGeneratedInitializer(BMethodType initializer) {
    }

    public void setInitializer(BMethodType initializer) {
    }
}
