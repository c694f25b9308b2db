// Stand-in for Minecraft's class LootTableList: the names of the built-in loot tables.
package net.minecraft.world.storage.loot;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class LootTableList {
    private static final Set<ResourceLocation> LOOT_TABLES = new LinkedHashSet<>();

    public static ResourceLocation register(ResourceLocation name) {
        LOOT_TABLES.add(name);
        return name;
    }

    public static Set<ResourceLocation> func_186374_a() {
        return Collections.unmodifiableSet(LOOT_TABLES);
    }
}
