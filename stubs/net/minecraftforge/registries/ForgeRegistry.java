// Stand-in for Forge's class ForgeRegistry: values by registry name, in the order they were registered.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

    public void register(ResourceLocation name, V value) {
        values.put(name, value);
    }

    public Set<ResourceLocation> getKeys() {
        return values.keySet();
    }

    public V getValue(ResourceLocation name) {
        return values.get(name);
    }
}
