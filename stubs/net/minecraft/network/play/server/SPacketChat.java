// Stand-in for Minecraft's class SPacketChat: a chat message.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.util.text.ITextComponent;

public class SPacketChat implements Packet {
    /**
     * Holds no chat type, unlike the game's packet.
     */
    private final ITextComponent chatComponent;

    public SPacketChat(ITextComponent chatComponent) {
        this.chatComponent = chatComponent;
    }

    @Override
    public String toString() {
        return "chat " + chatComponent;
    }
}
