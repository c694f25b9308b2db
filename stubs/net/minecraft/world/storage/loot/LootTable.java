// Stand-in for Minecraft's class LootTable: a table's pools.
package net.minecraft.world.storage.loot;

import java.util.Arrays;
import java.util.List;

public class LootTable {
    public static final LootTable EMPTY_LOOT_TABLE = new LootTable();
    private final List<LootPool> field_186466_c;

    public LootTable(LootPool... pools) {
        this.field_186466_c = Arrays.asList(pools);
    }
}
