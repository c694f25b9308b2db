// Stand-in for Minecraft's class Items: the item types the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_190931_a = new Item("air", 0);
    public static final Item field_151134_bR = new Item("enchanted_book", 0);
    public static final Item field_151121_aF = new Item("paper", 0);
    public static final Item field_151035_b = new Item("iron_pickaxe", 250);
}
