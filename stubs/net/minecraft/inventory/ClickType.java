// Stand-in for Minecraft's enum ClickType: the kinds of click in a window.
package net.minecraft.inventory;

public enum ClickType {
    PICKUP,
    QUICK_MOVE
}
