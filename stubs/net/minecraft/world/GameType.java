// Stand-in for Minecraft's enum GameType.
package net.minecraft.world;

public enum GameType {
    SURVIVAL
}
