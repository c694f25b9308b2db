// Stand-in for Minecraft's class ContainerWorkbench: the result slot and the 3x3 grid, then the
// player's slots; usable while a crafting table stands at its position.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ContainerWorkbench extends Container {
    private final World world;
    private final BlockPos pos;

    public ContainerWorkbench(InventoryPlayer playerInventory, World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
        addSlots(new InventoryBasic("Crafting", false, 10));
        addSlots(playerInventory);
    }

    public boolean func_75145_c(EntityPlayer player) {
        return world.getBlock(pos) == Blocks.field_150462_ai;
    }
}
