/*
 * Checks how the packet handlers react to refused clicks and to a second server start. setUp
 * starts a one-player, same-map game on a 3 × 3 grid for alice.
 */
package de.dallaro.itembingomod;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.netty.channel.embedded.EmbeddedChannel;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.CPacketClickWindow;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PacketHandlersTest {
    private DedicatedServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        server.handle("join alice");
        server.handle("/teams [alice]");
        server.handle("/start 3 true false false 3 false false");
    }

    @After
    public void tearDown() {
        TestServer.reset();
    }

    @Test
    public void refusedGridClickSendsTheGridAgain() {
        server.handle("use alice");
        String grid = TeamHandler.getInventory(TestServer.player("alice")).func_70301_a(0).toString();
        // The refused click in the grid view (window 1) is followed by the view sent again as
        // window 2, 3 × 9 = 27 slots, with slot 0 unchanged, and alice's cursor stays empty.
        String click = server.handle("click alice 0");
        assertTrue(click, click.contains("alice <- confirm transaction window 1 action 1 refused\n"));
        assertTrue(click, click.contains("alice <- open window 2 minecraft:container (dark_blue)Bingo 27 slots\nalice <- window items 2: 0=" + grid + " "));
        assertTrue(server.handle("inv alice").contains("cursor 0xminecraft:air@0"));
    }

    @Test
    public void anotherServerStartKeepsOnePipelineHandler() {
        // A client starts a server for each single-player world it opens, in one process.
        new ItemBingoMod().onServerStart(new FMLServerStartingEvent(server));
        String join = server.handle("join bob");
        assertFalse(join, join.contains("error"));
    }

    @Test
    public void refusedClickInAnotherWindowIsNotPending() {
        // The grid view stays registered when the backpack is opened over it.
        server.handle("use alice");
        server.handle("hold alice 1");
        server.handle("use alice");
        assertTrue(server.handle("click alice 27").contains("alice <- confirm transaction window 2 action 1 accepted"));
        // The client shows paper in the empty slot, so the click is refused.
        EntityPlayerMP alice = TestServer.player("alice");
        EmbeddedChannel channel = (EmbeddedChannel) alice.field_71135_a.field_147371_a.channel();
        // The click names window 2, action 2, and claims paper in an empty backpack slot.
        String click = server.run(() -> channel.writeInbound(new CPacketClickWindow(2, 0, 0, ClickType.PICKUP, new ItemStack(Items.field_151121_aF), (short) 2)));
        assertTrue(click, click.contains("alice <- confirm transaction window 2 action 2 refused"));
        // Window 2 is not the grid view, so the refusal is not pending and no view is sent again.
        assertFalse(click, click.contains("open window"));
    }
}
