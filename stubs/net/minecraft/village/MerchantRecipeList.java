// Stand-in for Minecraft's class MerchantRecipeList: a merchant's trades.
package net.minecraft.village;

import java.util.ArrayList;

public class MerchantRecipeList extends ArrayList<MerchantRecipe> {
}
