// Stand-in for Minecraft's class LootEntry: one entry of a loot pool.
package net.minecraft.world.storage.loot;

public abstract class LootEntry {
}
