// Stand-in for Minecraft's class Block: a block type and the item that stands for it.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {
    public final Item item;

    public Block(String name) {
        this.item = new Item(name, 0);
    }
}
