// Stand-in for Minecraft's class RegistrySimple: objects by key, in the order they were put.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistrySimple<K, V> {
    private final Map<K, V> registryObjects = new LinkedHashMap<>();

    public void putObject(K key, V value) {
        registryObjects.put(key, value);
    }

    public V func_82594_a(K key) {
        return registryObjects.get(key);
    }

    public Set<K> func_148742_b() {
        return registryObjects.keySet();
    }
}
