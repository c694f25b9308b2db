// Stand-in for Minecraft's class LootingEnchantBonus: more items for a killer with Looting. No
// killer here has enchanted gear, so the stack stays as it is.
package net.minecraft.world.storage.loot.functions;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;

public class LootingEnchantBonus extends LootFunction {
    public ItemStack func_186553_a(ItemStack stack, Random random, LootContext context) {
        return stack;
    }
}
