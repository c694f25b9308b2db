// Stand-in for Minecraft's enum SoundCategory.
package net.minecraft.util;

public enum SoundCategory {
    PLAYERS
}
