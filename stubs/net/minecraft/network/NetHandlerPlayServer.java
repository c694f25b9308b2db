// Stand-in for Minecraft's class NetHandlerPlayServer: a player's connection on the server.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.CPacketClickWindow;
import net.minecraft.network.play.server.SPacketConfirmTransaction;
import net.minecraft.network.play.server.SPacketWindowItems;

public class NetHandlerPlayServer {
    public final NetworkManager field_147371_a;
    private final EntityPlayerMP player;

    public NetHandlerPlayServer(NetworkManager networkManager, EntityPlayerMP player) {
        this.field_147371_a = networkManager;
        this.player = player;
        player.field_71135_a = this;
        networkManager.setNetHandler(this);
    }

    public void func_147359_a(Packet packet) {
        field_147371_a.sendPacket(packet);
    }

    /**
     * The click is made on the open window. Where its result is what the client showed, the
     * transaction is accepted; else it is refused and the window's contents are sent again.
     */
    public void processClickWindow(CPacketClickWindow packet) {
        Container container = player.field_71070_bA;
        if (container.field_75152_c != packet.windowId) {
            return;
        }
        ItemStack result = container.func_184996_a(packet.slotId, packet.button, packet.clickType, player);
        boolean accepted = ItemStack.areItemStacksEqual(packet.clickedItem, result);
        func_147359_a(new SPacketConfirmTransaction(packet.windowId, packet.actionNumber, accepted));
        if (!accepted) {
            func_147359_a(new SPacketWindowItems(packet.windowId, container.getInventory()));
        }
    }
}
