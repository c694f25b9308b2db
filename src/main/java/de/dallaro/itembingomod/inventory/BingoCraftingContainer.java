/*
 * Crafting-table container opened by InventoryHelper.openCrafting; it keeps the inherited
 * workbench behaviour except for one check.
 */
package de.dallaro.itembingomod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BingoCraftingContainer extends ContainerWorkbench
{

    public BingoCraftingContainer(InventoryPlayer playerInventory, World worldIn, BlockPos posIn)
    {
        super(playerInventory, worldIn, posIn);
    }

    /**
     * Answers true for every player in place of the inherited check, so the result does not depend
     * on the player or on posIn.
     */
    @Override
    public boolean func_75145_c(EntityPlayer player)
    {
        return true;
    }
}
