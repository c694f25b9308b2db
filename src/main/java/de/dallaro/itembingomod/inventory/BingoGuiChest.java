/*
 * Chest container for the bingo window, built by InventoryHelper from the player's inventory and
 * TeamHandler.getInventory. It differs from a plain chest only in how slot clicks are answered.
 */
package de.dallaro.itembingomod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class BingoGuiChest extends ContainerChest
{
    public BingoGuiChest(IInventory playerInventory, IInventory chestInventory, EntityPlayer player)
    {
        super(playerInventory, chestInventory, player);
    }

    /**
     * Ignores every argument and never calls the inherited handler, returning a new stack of one
     * fixed block on each call.
     */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player)
    {
        return new ItemStack(Blocks.field_180401_cv);
    }
}
