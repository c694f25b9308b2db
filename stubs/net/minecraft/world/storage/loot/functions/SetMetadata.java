// Stand-in for Minecraft's class SetMetadata: a metadata between min and max.
package net.minecraft.world.storage.loot.functions;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;

public class SetMetadata extends LootFunction {
    private final int min;
    private final int max;

    public SetMetadata(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public ItemStack func_186553_a(ItemStack stack, Random random, LootContext context) {
        // Throws when max is below min, where Minecraft yields min.
        stack.func_77964_b(min + random.nextInt(max - min + 1));
        return stack;
    }
}
