// Stand-in for Minecraft's class Blocks: the block types the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    public static final Block field_180401_cv = new Block("barrier");
    public static final Block field_150486_ae = new Block("chest");
    public static final Block field_150462_ai = new Block("crafting_table");
    public static final Block field_150397_co = new Block("stained_glass_pane");
}
