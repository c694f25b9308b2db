package de.dallaro.itembingomod;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.dedicated.DedicatedServer;

/**
 * The stand-in server with the mod loaded once for all tests, since the mod keeps its state in
 * statics.
 */
public class TestServer {
    private static DedicatedServer server;

    public static DedicatedServer get() throws ReflectiveOperationException {
        if (server == null) {
            server = new DedicatedServer(DedicatedServer.MOD_CLASS);
        }
        return server;
    }

    public static EntityPlayerMP player(String name) {
        return server.func_184103_al().func_152612_a(name);
    }

    /**
     * Cancels a running game and logs every player out with an empty inventory.
     */
    public static void reset() {
        if (ItemBingoMod.running) {
            server.handle("/cancel");
        }
        for (EntityPlayerMP p : new ArrayList<>(server.func_184103_al().func_181057_v())) {
            for (int i = 0; i < p.field_71071_by.func_70302_i_(); i++) {
                p.field_71071_by.func_70299_a(i, ItemStack.EMPTY);
            }
            server.handle("quit " + p.func_70005_c_());
        }
    }
}
