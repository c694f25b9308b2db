package de.dallaro.itembingomod.packets;

import de.dallaro.itembingomod.inventory.InventoryHelper;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.play.server.SPacketConfirmTransaction;

/**
 * Watches what is sent to one player: a refused click in the bingo view becomes a pending
 * transaction of the player's inbound handler.
 */
public class PacketOutboundHandler extends ChannelOutboundHandlerAdapter {
    private final EntityPlayer player;

    public PacketOutboundHandler(EntityPlayer player) {
        this.player = player;
    }

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        if (msg instanceof SPacketConfirmTransaction) {
            SPacketConfirmTransaction packet = (SPacketConfirmTransaction) msg;
            if (!packet.func_148888_e() && InventoryHelper.isGuiWindow(packet.func_148889_c(), player)) {
                PipelineInjectionHandler.getInboundHandler(player).addPendingTransaction(packet.func_148890_d());
            }
        }
        // Every packet is written on unchanged.
        super.write(ctx, msg, promise);
    }
}
