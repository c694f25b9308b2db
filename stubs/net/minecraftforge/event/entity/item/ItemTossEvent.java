// Stand-in for Forge's class ItemTossEvent: a player throws an item out; the event's entity is the
// thrown item.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

public class ItemTossEvent extends EntityEvent {
    private final EntityItem entityItem;
    private final EntityPlayer player;

    public ItemTossEvent(EntityItem entityItem, EntityPlayer player) {
        super(entityItem);
        this.entityItem = entityItem;
        this.player = player;
    }

    public EntityItem getEntityItem() {
        return entityItem;
    }

    public EntityPlayer getPlayer() {
        return player;
    }
}
