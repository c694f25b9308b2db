// Stand-in for Minecraft's class LootEntryItem: an item and the functions applied to its stack.
package net.minecraft.world.storage.loot;

import net.minecraft.item.Item;
import net.minecraft.world.storage.loot.functions.LootFunction;

public class LootEntryItem extends LootEntry {
    private final Item field_186368_a;
    private final LootFunction[] field_186369_b;

    public LootEntryItem(Item item, LootFunction... functions) {
        this.field_186368_a = item;
        this.field_186369_b = functions;
    }
}
