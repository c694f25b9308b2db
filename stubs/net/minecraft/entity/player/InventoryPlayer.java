// Stand-in for Minecraft's class InventoryPlayer: 36 slots (0 to 8 the hotbar), the held slot and the
// stack on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic {
    public int currentItem;
    private ItemStack cursor = ItemStack.EMPTY;

    public InventoryPlayer() {
        super("Inventory", false, 36);
    }

    public ItemStack getCurrentItem() {
        return func_70301_a(currentItem);
    }

    public ItemStack getItemStack() {
        return cursor;
    }

    public void setItemStack(ItemStack stack) {
        cursor = stack;
    }

    /**
     * Fills up a slot that holds the same item (damageable items do not stack), else takes the first empty slot; false when full.
     */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack slot = func_70301_a(i);
            ItemStack same = slot.func_77946_l();
            same.func_190920_e(stack.getCount());
            if (!slot.isEmpty() && slot.getCount() + stack.getCount() <= (slot.func_77973_b().func_77645_m() ? 1 : 64) && ItemStack.areItemStacksEqual(same, stack)) {
                slot.func_190920_e(slot.getCount() + stack.getCount());
                return true;
            }
        }
        for (int i = 0; i < func_70302_i_(); i++) {
            if (func_70301_a(i).isEmpty()) {
                func_70299_a(i, stack);
                return true;
            }
        }
        return false;
    }
}
