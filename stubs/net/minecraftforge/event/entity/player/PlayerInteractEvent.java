// Stand-in for Forge's class PlayerInteractEvent: a player right-clicks with the held item.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerInteractEvent extends PlayerEvent {
    public PlayerInteractEvent(EntityPlayer player) {
        super(player);
    }

    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(EntityPlayer player) {
            super(player);
        }
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(EntityPlayer player) {
            super(player);
        }
    }
}
