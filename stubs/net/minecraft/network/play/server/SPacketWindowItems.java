// Stand-in for Minecraft's class SPacketWindowItems: copies of a window's stacks; prints the filled slots.
package net.minecraft.network.play.server;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.util.NonNullList;

public class SPacketWindowItems implements Packet {
    private final int windowId;
    private final NonNullList<ItemStack> itemStacks = NonNullList.func_191196_a();

    public SPacketWindowItems(int windowId, List<ItemStack> stacks) {
        this.windowId = windowId;
        stacks.forEach(stack -> itemStacks.add(stack.func_77946_l()));
    }

    /**
     * Listing the non-empty slots by index is this stub's own; the game's packet has no toString
     * override.
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("window items " + windowId + ":");
        for (int i = 0; i < itemStacks.size(); i++) {
            if (!itemStacks.get(i).isEmpty()) {
                b.append(' ').append(i).append('=').append(itemStacks.get(i));
            }
        }
        return b.toString();
    }
}
