// Stand-in for Minecraft's class InventoryBasic: a titled inventory of a fixed number of slots.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
    private final String title;
    private final ItemStack[] stacks;

    public InventoryBasic(String title, boolean customName, int slotCount) {
        this.title = title;
        this.stacks = new ItemStack[slotCount];
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    public int func_70302_i_() {
        return stacks.length;
    }

    /**
     * An index outside the slots throws here; Minecraft's returns the empty stack.
     */
    public ItemStack func_70301_a(int index) {
        return stacks[index];
    }

    public void func_70299_a(int index, ItemStack stack) {
        stacks[index] = stack;
    }

    @Override
    public String toString() {
        return title + Arrays.toString(stacks);
    }
}
