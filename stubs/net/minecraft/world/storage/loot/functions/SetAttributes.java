// Stand-in for Minecraft's class SetAttributes: attribute modifiers on the stack. The stand-in has
// no attributes, so the stack stays as it is.
package net.minecraft.world.storage.loot.functions;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;

public class SetAttributes extends LootFunction {
    public ItemStack func_186553_a(ItemStack stack, Random random, LootContext context) {
        return stack;
    }
}
