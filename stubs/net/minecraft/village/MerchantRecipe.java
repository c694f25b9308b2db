// Stand-in for Minecraft's class MerchantRecipe: a trade of what is bought for what is sold.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

public class MerchantRecipe {
    private final ItemStack itemToBuy;
    private final ItemStack itemToSell;

    public MerchantRecipe(ItemStack itemToBuy, ItemStack itemToSell) {
        this.itemToBuy = itemToBuy;
        this.itemToSell = itemToSell;
    }

    public ItemStack func_77397_d() {
        return itemToSell;
    }
}
