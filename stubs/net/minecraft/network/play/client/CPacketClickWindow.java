// Stand-in for Minecraft's class CPacketClickWindow: a click of the client in a window.
package net.minecraft.network.play.client;

import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

public class CPacketClickWindow implements Packet {
    /**
     * These fields are public here, while the game's packet keeps them private behind getters.
     */
    public final int windowId;
    public final int slotId;
    public final int button;
    public final ClickType clickType;
    public final ItemStack clickedItem;
    public final short actionNumber;

    public CPacketClickWindow(int windowId, int slotId, int button, ClickType clickType, ItemStack clickedItem, short actionNumber) {
        this.windowId = windowId;
        this.slotId = slotId;
        this.button = button;
        this.clickType = clickType;
        this.clickedItem = clickedItem;
        this.actionNumber = actionNumber;
    }
}
