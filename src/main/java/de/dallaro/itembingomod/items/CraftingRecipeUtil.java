/*
 * Gathers item stacks from each recipe in CraftingManager.field_193380_a whose key's
 * func_110624_b() value is not in bannedNamespaces. For each recipe it takes func_77946_l() of the
 * result from getResult, plus of every stack listed by each of its ingredients, so both recipe
 * outputs and recipe inputs become candidates for ItemHandler.findItems.
 */
package de.dallaro.itembingomod.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

public class CraftingRecipeUtil {

    private static ItemStack getResult(IRecipe recipe) {
        return recipe.func_77571_b();
    }

    public static List<ItemStack> getRecipeResults(List<String> bannedNamespaces) {
        List<ItemStack> results = new ArrayList<>();
        for (ResourceLocation r : CraftingManager.field_193380_a.func_148742_b()) {
            if (bannedNamespaces.contains(r.func_110624_b())) continue;    //Skip banned namespaces
            if (CraftingManager.field_193380_a.func_82594_a(r) == null) continue; //Skip missing recipes
            //Item Result
            ItemStack result = getResult(CraftingManager.field_193380_a.func_82594_a(r));
            // Duplicates are kept here; ItemHandler.findItems drops them later by registry name,
            // func_77952_i value and NBT string.
            if (result != null) results.add(result.func_77946_l());
            //Items used in crafting
            for (Ingredient ingredient : CraftingManager.field_193380_a.func_82594_a(r).func_192400_c()) {
                if (ingredient.func_193365_a() == null) continue;   //Skip empty ingredients
                // Every stack in the ingredient's array is added, so one ingredient can contribute
                // several candidates.
                for (ItemStack ingredientItem : ingredient.func_193365_a()) {
                    if (ingredientItem == null) continue;
                    results.add(ingredientItem.func_77946_l());
                }
            }
        }
        return results;
    }

}
