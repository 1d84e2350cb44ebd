// Stand-in for the language runtime: plain code with only the members that this project calls.
package io.ballerina.runtime.api.values;

public interface BMap<K, V> {

    V get(Object key);

    V put(K key, V value);
}
