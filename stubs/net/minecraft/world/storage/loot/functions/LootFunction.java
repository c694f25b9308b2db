// Stand-in for Minecraft's class LootFunction: a change made to a looted stack.
package net.minecraft.world.storage.loot.functions;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;

public abstract class LootFunction {
    public abstract ItemStack func_186553_a(ItemStack stack, Random random, LootContext context);
}
