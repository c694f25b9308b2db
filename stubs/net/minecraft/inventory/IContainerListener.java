// Stand-in for Minecraft's interface IContainerListener: whoever watches a container.
package net.minecraft.inventory;

public interface IContainerListener {
}
