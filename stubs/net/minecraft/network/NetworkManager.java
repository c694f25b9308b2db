// Stand-in for Minecraft's class NetworkManager: the netty handler named "packet_handler" that ends
// a player's pipeline. Packets sent go out through the channel; packets read are handed to the
// player's NetHandlerPlayServer.
package net.minecraft.network;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import net.minecraft.network.play.client.CPacketClickWindow;

public class NetworkManager extends ChannelInboundHandlerAdapter {
    private Channel channel;
    private NetHandlerPlayServer packetListener;

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) {
        channel = ctx.channel();
    }

    public Channel channel() {
        return channel;
    }

    public void setNetHandler(NetHandlerPlayServer handler) {
        packetListener = handler;
    }

    public void sendPacket(Packet packet) {
        channel.writeAndFlush(packet);
    }

    /**
     * A CPacketConfirmTransaction, or any other packet, is taken and ends here.
     */
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        if (msg instanceof CPacketClickWindow) {
            packetListener.processClickWindow((CPacketClickWindow) msg);
        }
    }
}
