// Stand-in for Minecraft's class WorldServer: a world of the server.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World {
    public WorldServer(MinecraftServer server, int dimension) {
        super(server, dimension);
    }
}
