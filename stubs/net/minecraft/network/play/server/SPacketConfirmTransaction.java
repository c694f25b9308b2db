// Stand-in for Minecraft's class SPacketConfirmTransaction: whether the server took a click.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class SPacketConfirmTransaction implements Packet {
    private final int windowId;
    private final short actionNumber;
    private final boolean accepted;

    public SPacketConfirmTransaction(int windowId, short actionNumber, boolean accepted) {
        this.windowId = windowId;
        this.actionNumber = actionNumber;
        this.accepted = accepted;
    }

    public int func_148889_c() {
        return windowId;
    }

    public short func_148890_d() {
        return actionNumber;
    }

    public boolean func_148888_e() {
        return accepted;
    }

    @Override
    public String toString() {
        // Prints for the console, while the game's packet keeps Object's default toString.
        return "confirm transaction window " + windowId + " action " + actionNumber + (accepted ? " accepted" : " refused");
    }
}
