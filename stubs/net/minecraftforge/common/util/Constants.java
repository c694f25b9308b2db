// Stand-in for Forge's class Constants: the NBT tag type ids the mod names.
package net.minecraftforge.common.util;

public class Constants {
    public static class NBT {
        public static final int TAG_LIST = 9;
        public static final int TAG_COMPOUND = 10;
    }
}
