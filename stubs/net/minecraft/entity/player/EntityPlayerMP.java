// Stand-in for Minecraft's class EntityPlayerMP: a player on the server, with its connection and
// window ids.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.ICommandSender;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.play.server.SPacketChat;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer implements IContainerListener, ICommandSender {
    public NetHandlerPlayServer field_71135_a;
    public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();
    public int field_71139_cq;
    public int field_71138_i;

    /**
     * Unlike Minecraft's, this takes no server or interaction manager and leaves the player at
     * zero, not at the world spawn.
     */
    public EntityPlayerMP(WorldServer world, GameProfile profile) {
        super(world, profile);
    }

    public void func_71117_bO() {
        field_71139_cq = field_71139_cq % 100 + 1;
    }

    public void func_145747_a(ITextComponent message) {
        field_71135_a.func_147359_a(new SPacketChat(message));
    }
}
