// Stand-in for Minecraft's class ShapelessRecipes: a result made of ingredients in any order.
package net.minecraft.item.crafting;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ShapelessRecipes implements IRecipe {
    private final ItemStack recipeOutput;
    private final NonNullList<Ingredient> recipeItems = NonNullList.func_191196_a();

    /**
     * Minecraft's constructor also takes a group name and an ingredient list.
     */
    public ShapelessRecipes(ItemStack output, Ingredient... ingredients) {
        this.recipeOutput = output;
        this.recipeItems.addAll(Arrays.asList(ingredients));
    }

    public ItemStack func_77571_b() {
        return recipeOutput;
    }

    public NonNullList<Ingredient> func_192400_c() {
        return recipeItems;
    }
}
