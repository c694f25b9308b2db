/*
 * Inserts per-player packet handlers into each player's network channel at login and drops the
 * inbound one from tracking at logout. addPlayer appends an outbound handler to the pipeline and
 * places an inbound handler before the "packet_handler" stage. The inbound handler is also kept in
 * a static map, so other code can reach it through getInboundHandler.
 */
package de.dallaro.itembingomod.packets;

import io.netty.channel.Channel;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PipelineInjectionHandler {
    /**
     * Holds only inbound handlers; outbound handlers are not tracked after they are added to the
     * pipeline.
     */
    private static final HashMap<EntityPlayer, PacketInboundHandler> packetInboundHandlerInstances = new HashMap<>();

    private void addPlayer(EntityPlayer p) {
        Channel channel = getConnection(p);
        PacketOutboundHandler outboundHandler = new PacketOutboundHandler(p);
        channel.pipeline().addLast("outboundHandler", outboundHandler);
        PacketInboundHandler inboundHandler = new PacketInboundHandler(p);
        packetInboundHandlerInstances.put(p, inboundHandler);
        // Netty passes inbound data from the head toward the tail, so placing the handler before
        // "packet_handler" lets it see incoming packets before the game's handler does.
        channel
                .pipeline()
                .addBefore("packet_handler", "inboundHandler", inboundHandler);
    }

    private Channel getConnection(EntityPlayer p) {
        // Only server-side players work here, since the cast fails for any other EntityPlayer.
        EntityPlayerMP ep = (EntityPlayerMP) p;
        return ep
                .field_71135_a
                .field_147371_a
                .channel();
    }

    @SubscribeEvent
    public void onJoin(PlayerEvent.PlayerLoggedInEvent e) {
        addPlayer(e.player);
    }

    @SubscribeEvent
    public void onQuit(PlayerEvent.PlayerLoggedOutEvent e) {
        // Players without a registered handler are skipped; otherwise pending transactions are
        // cleared before the entry is removed.
        if (packetInboundHandlerInstances.get(e.player) == null) return;
        packetInboundHandlerInstances.get(e.player).clearPendingTransactions();
        packetInboundHandlerInstances.remove(e.player);
    }

    /**
     * Returns null for a player with no registered handler, such as one who has logged out.
     */
    public static PacketInboundHandler getInboundHandler(EntityPlayer p) {
        return packetInboundHandlerInstances.get(p);
    }
}
