// Stand-in for Forge's class FakePlayerFactory: one player object for code that needs a player but
// has none; it is never in the player list.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

public class FakePlayerFactory {
    private static final GameProfile MINECRAFT = new GameProfile(UUID.nameUUIDFromBytes("[Minecraft]".getBytes()), "[Minecraft]");

    public static EntityPlayerMP getMinecraft(WorldServer world) {
        return new EntityPlayerMP(world, MINECRAFT);
    }
}
