// Stand-in for Minecraft's class Items: the item types the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;

public class Items {
    public static final Item field_190931_a = new Item("air", 0);
    public static final ItemEnchantedBook field_151134_bR = new ItemEnchantedBook();
    public static final Item field_151121_aF = new Item("paper", 0);
    public static final Item field_151035_b = new Item("iron_pickaxe", 250);
}
