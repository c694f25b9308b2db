package de.dallaro.itembingomod.packets;

import de.dallaro.itembingomod.inventory.InventoryHelper;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.play.client.CPacketConfirmTransaction;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * Watches what one player's client sends. When the client confirms a refused click in the bingo
 * view, the view is sent again, so the client shows the grid as it is and nothing the click seemed
 * to move.
 */
public class PacketInboundHandler extends ChannelInboundHandlerAdapter {
    private final EntityPlayer player;
    /**
     * Action numbers of the refused clicks, added from the outbound handler.
     */
    private final Set<Short> pendingTransactions = ConcurrentHashMap.newKeySet();

    public PacketInboundHandler(EntityPlayer player) {
        this.player = player;
    }

    public void addPendingTransaction(short actionNumber) {
        pendingTransactions.add(actionNumber);
    }

    public void clearPendingTransactions() {
        pendingTransactions.clear();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (msg instanceof CPacketConfirmTransaction
                && pendingTransactions.remove(((CPacketConfirmTransaction) msg).func_149533_d())) {
            // Netty's thread reads the packet; the view is rebuilt on the server thread.
            FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(() -> InventoryHelper.update(player));
        }
        // Every packet is passed on unchanged.
        super.channelRead(ctx, msg);
    }
}
