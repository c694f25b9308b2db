// Stand-in for Minecraft's interface IRecipe: a crafting recipe's result and ingredients.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface IRecipe {
    ItemStack func_77571_b();

    NonNullList<Ingredient> func_192400_c();
}
