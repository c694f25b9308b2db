/*
 * Returns func_77946_l() of every value in the FurnaceRecipes map, so only the output side of each
 * furnace recipe becomes a candidate; the input keys are ignored, and duplicates are left for
 * ItemHandler.findItems to drop.
 */
package de.dallaro.itembingomod.items;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

public class FurnaceRecipeHelper {

    public static List<ItemStack> getResults() {
        List<ItemStack> result = new ArrayList<>();
        Map<ItemStack, ItemStack> recipes = FurnaceRecipes.func_77602_a().func_77599_b();
        for(Map.Entry<ItemStack, ItemStack> entry : recipes.entrySet()) {
            result.add(entry.getValue().func_77946_l());
        }
        return result;
    }
}
