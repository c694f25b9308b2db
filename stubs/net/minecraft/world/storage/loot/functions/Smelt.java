// Stand-in for Minecraft's class Smelt: the stack turned into its furnace result, where it has one.
package net.minecraft.world.storage.loot.functions;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.world.storage.loot.LootContext;

public class Smelt extends LootFunction {
    public ItemStack func_186553_a(ItemStack stack, Random random, LootContext context) {
        ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(stack);
        if (result.isEmpty()) {
            return stack;
        }
        ItemStack smelted = result.func_77946_l();
        smelted.func_190920_e(stack.getCount());
        return smelted;
    }
}
