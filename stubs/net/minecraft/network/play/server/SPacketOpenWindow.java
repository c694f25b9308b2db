// Stand-in for Minecraft's class SPacketOpenWindow: opens a window of a type, a title and a slot count.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.util.text.ITextComponent;

public class SPacketOpenWindow implements Packet {
    private final int windowId;
    private final String inventoryType;
    private final ITextComponent windowTitle;
    private final int slotCount;

    public SPacketOpenWindow(int windowId, String inventoryType, ITextComponent windowTitle, int slotCount) {
        this.windowId = windowId;
        this.inventoryType = inventoryType;
        this.windowTitle = windowTitle;
        this.slotCount = slotCount;
    }

    @Override
    public String toString() {
        return "open window " + windowId + " " + inventoryType + " " + windowTitle + " " + slotCount + " slots";
    }
}
