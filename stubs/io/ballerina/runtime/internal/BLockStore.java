// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.internal;

/**
 * The module's lock store; one thread runs everything here, so it holds no locks.
 */
public class BLockStore {
}
