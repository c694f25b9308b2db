// Stand-in for Minecraft's class PlayerList: the players online.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {
    private final List<EntityPlayerMP> playerEntityList = new ArrayList<>();

    public List<EntityPlayerMP> func_181057_v() {
        return playerEntityList;
    }

    public EntityPlayerMP func_152612_a(String name) {
        for (EntityPlayerMP player : playerEntityList) {
            if (player.func_70005_c_().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }
}
