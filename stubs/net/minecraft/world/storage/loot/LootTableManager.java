// Stand-in for Minecraft's class LootTableManager: the loot tables by name, the empty table where
// none is loaded. The game loads them from data files; here they are put in by the content bootstrap.
package net.minecraft.world.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class LootTableManager {
    private static final Map<ResourceLocation, LootTable> TABLES = new HashMap<>();

    public static void load(ResourceLocation name, LootTable table) {
        TABLES.put(LootTableList.register(name), table);
    }

    public LootTable func_186521_a(ResourceLocation name) {
        return TABLES.getOrDefault(name, LootTable.EMPTY_LOOT_TABLE);
    }
}
