// Stand-in for Minecraft's class ItemEnchantedBook: a book keeps its enchantments in the tag's
// StoredEnchantments list, not in ench as enchanted tools do.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagShort;

public class ItemEnchantedBook extends Item {
    public ItemEnchantedBook() {
        super("enchanted_book", 0);
    }

    public static void func_92115_a(ItemStack stack, EnchantmentData data) {
        NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
        NBTTagList list = tag.func_74781_a("StoredEnchantments") instanceof NBTTagList ? (NBTTagList) tag.func_74781_a("StoredEnchantments") : new NBTTagList();
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74782_a("id", new NBTTagShort(data.field_76302_b.id));
        entry.func_74782_a("lvl", new NBTTagShort((short) data.field_76303_c));
        list.func_74742_a(entry);
        tag.func_74782_a("StoredEnchantments", list);
        stack.func_77982_d(tag);
    }
}
