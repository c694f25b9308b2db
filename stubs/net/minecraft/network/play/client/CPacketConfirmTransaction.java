// Stand-in for Minecraft's class CPacketConfirmTransaction: the client's answer to a transaction.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

/**
 * Holds values only, without the game's serialization or handler call.
 */
public class CPacketConfirmTransaction implements Packet {
    private final int windowId;
    private final short uid;
    private final boolean accepted;

    public CPacketConfirmTransaction(int windowId, short uid, boolean accepted) {
        this.windowId = windowId;
        this.uid = uid;
        this.accepted = accepted;
    }

    public int func_149532_c() {
        return windowId;
    }

    public short func_149533_d() {
        return uid;
    }
}
