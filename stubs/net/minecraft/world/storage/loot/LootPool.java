// Stand-in for Minecraft's class LootPool: the entries that one roll chooses from.
package net.minecraft.world.storage.loot;

import java.util.Arrays;
import java.util.List;

public class LootPool {
    private final List<LootEntry> field_186453_a;

    public LootPool(LootEntry... entries) {
        this.field_186453_a = Arrays.asList(entries);
    }
}
