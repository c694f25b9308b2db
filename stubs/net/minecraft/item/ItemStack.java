// Stand-in for Minecraft's class ItemStack: an item, a count, a metadata (the damage) and a tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

import java.util.Objects;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.field_190931_a, 0, 0);

    private final Item item;
    private int count;
    private int meta;
    private NBTTagCompound tag;

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Block block, int count, int meta) {
        this(block.item, count, meta);
    }

    public ItemStack(Block block) {
        this(block.item);
    }

    public boolean isEmpty() {
        return this == EMPTY || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return isEmpty() ? Items.field_190931_a : item;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public int func_77952_i() {
        return meta;
    }

    public void func_77964_b(int meta) {
        this.meta = meta;
    }

    public int func_77958_k() {
        return item.getMaxDamage();
    }

    public boolean func_77951_h() {
        return item.func_77645_m() && meta > 0;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count, meta);
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }

    /**
     * Without a custom name this gives the registry path, such as "stick", where Minecraft gives
     * the item's translated name.
     */
    public String func_82833_r() {
        String name = tag == null ? "" : tag.func_74775_l("display").func_74779_i("Name");
        return name.isEmpty() ? item.getRegistryName().func_110623_a() : name;
    }

    public void func_151001_c(String name) {
        if (tag == null) {
            tag = new NBTTagCompound();
        }
        NBTTagCompound display = tag.func_74775_l("display");
        display.func_74778_a("Name", name);
        tag.func_74782_a("display", display);
    }

    /**
     * Unlike Minecraft, two empty stacks are equal here only if their metadata and tags also
     * match.
     */
    public static boolean areItemStacksEqual(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.getCount() == b.getCount() && a.meta == b.meta && Objects.equals(a.tag, b.tag);
    }

    @Override
    public String toString() {
        return getCount() + "x" + func_77973_b().getRegistryName() + "@" + meta + (tag == null ? "" : tag.toString());
    }
}
