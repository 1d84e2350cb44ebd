// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

public class BUnionType extends BType {

    private Type[] memberTypes = new Type[0];

    public BUnionType(String name, Module module, int typeFlags, boolean readonly, long flags) {
        super(name);
    }

    public BUnionType(Type[] memberTypes, Type[] originalMemberTypes, String name, Module module, int typeFlags,
                      boolean readonly, long flags) {
        super(name);
        this.memberTypes = memberTypes;
    }

    /**
     * Does nothing in this stub, whereas the runtime union records whether it is cyclic.
     */
    public void setCyclic(boolean cyclic) {
    }

    public void setMemberTypes(Type[] memberTypes) {
        this.memberTypes = memberTypes;
    }

    /**
     * Drops its argument here, whereas the runtime union keeps these types.
     */
    public void setOriginalMemberTypes(Type[] originalMemberTypes) {
    }

    public Type[] getMemberTypes() {
        return memberTypes;
    }

    /**
     * An unnamed union is named by its members.
     */
    @Override
    public String getName() {
        return super.getName().isEmpty()
                ? Arrays.stream(memberTypes).map(Type::getName).collect(Collectors.joining("|"))
                : super.getName();
    }
}
