// Stand-in for Minecraft's class PlayerInteractionManager: the player's game type.
package net.minecraft.server.management;

import net.minecraft.world.GameType;

public class PlayerInteractionManager {
    private final GameType gameType = GameType.SURVIVAL;

    public GameType func_73081_b() {
        return gameType;
    }
}
