// Stand-in for Minecraft's class ContainerChest: the chest's slots, then the player's.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerChest extends Container {
    private final IInventory lowerChestInventory;

    public ContainerChest(IInventory playerInventory, IInventory chestInventory, EntityPlayer player) {
        this.lowerChestInventory = chestInventory;
        addSlots(chestInventory);
        addSlots(playerInventory);
    }

    public IInventory func_85151_d() {
        return lowerChestInventory;
    }

    /**
     * Minecraft asks the chest inventory; this stub always allows use.
     */
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }
}
