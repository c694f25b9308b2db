// Stand-in for Minecraft's class Container: a window's slots, each a slot of some inventory.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public int field_75152_c;
    private final List<IInventory> slotInventories = new ArrayList<>();
    private final List<Integer> slotIndexes = new ArrayList<>();
    private final List<IContainerListener> listeners = new ArrayList<>();
    private short transactionID;

    protected void addSlots(IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            slotInventories.add(inventory);
            slotIndexes.add(i);
        }
    }

    public ItemStack getSlot(int slot) {
        return slotInventories.get(slot).func_70301_a(slotIndexes.get(slot));
    }

    public NonNullList<ItemStack> getInventory() {
        NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
        for (int i = 0; i < slotIndexes.size(); i++) {
            stacks.add(getSlot(i));
        }
        return stacks;
    }

    /**
     * The action number of the next click in this window.
     */
    public short func_75136_a(InventoryPlayer inventory) {
        return ++transactionID;
    }

    public void func_75132_a(IContainerListener listener) {
        listeners.add(listener);
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /**
     * A PICKUP click swaps the slot's stack with the stack on the cursor and returns the slot's
     * stack as it was; other clicks and slots outside the window change nothing.
     */
    public ItemStack func_184996_a(int slot, int button, ClickType type, EntityPlayer player) {
        if (type != ClickType.PICKUP || slot < 0 || slot >= slotIndexes.size()) {
            return ItemStack.EMPTY;
        }
        ItemStack before = getSlot(slot);
        slotInventories.get(slot).func_70299_a(slotIndexes.get(slot), player.field_71071_by.getItemStack());
        player.field_71071_by.setItemStack(before);
        return before;
    }
}
