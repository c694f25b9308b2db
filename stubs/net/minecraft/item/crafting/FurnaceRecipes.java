// Stand-in for Minecraft's class FurnaceRecipes: what each input smelts into.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();

    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    public void addSmeltingRecipe(ItemStack input, ItemStack result) {
        smeltingList.put(input, result);
    }

    public Map<ItemStack, ItemStack> func_77599_b() {
        return smeltingList;
    }

    /**
     * The result for an input of the same item and metadata, else the empty stack.
     */
    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> entry : smeltingList.entrySet()) {
            if (entry.getKey().func_77973_b() == stack.func_77973_b() && entry.getKey().func_77952_i() == stack.func_77952_i()) {
                return entry.getValue();
            }
        }
        return ItemStack.EMPTY;
    }
}
