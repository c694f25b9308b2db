/*
 * Plays a same-map game of two one-player teams on a 3 × 3 grid. Grid row 0 lies in view slots 0
 * to 2, so alice picks up the items of the first row one by one. Each new find plays a different
 * sound for her own team than for the other team, and only the finding team's slot turns into a
 * pane. A repeated pickup marks nothing and stays silent. The third item completes the row, ends
 * the game and announces alice to bob.
 */
package de.dallaro.itembingomod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.item.ItemStack;
import net.minecraft.server.dedicated.DedicatedServer;

import org.junit.After;
import org.junit.Test;

public class GridTest {
    @After
    public void tearDown() {
        TestServer.reset();
    }

    @Test
    public void rowWinsAndSameMapTeamsKeepTheirOwnMarks() throws Exception {
        DedicatedServer server = TestServer.get();
        server.handle("join alice");
        server.handle("join bob");
        server.handle("/teams [alice] [bob]");
        server.handle("/start 3 true false false 3 false false");
        ItemStack[] row = new ItemStack[3];
        for (int c = 0; c < 3; c++) {
            row[c] = TeamHandler.getInventory(TestServer.player("alice")).func_70301_a(c);
            assertEquals(row[c].toString(), TeamHandler.getInventory(TestServer.player("bob")).func_70301_a(c).toString());
        }

        String found = server.run(() -> server.pickup(TestServer.player("alice"), row[0].func_77946_l()));
        assertTrue(found, found.contains("alice <- sound minecraft:field_187604_bf") && found.contains("bob <- sound minecraft:field_187883_gR"));
        assertEquals("1xminecraft:stained_glass_pane@5", TeamHandler.getInventory(TestServer.player("alice")).func_70301_a(0).toString());
        assertEquals(row[0].toString(), TeamHandler.getInventory(TestServer.player("bob")).func_70301_a(0).toString());

        String again = server.run(() -> server.pickup(TestServer.player("alice"), row[0].func_77946_l()));
        assertFalse(again, again.contains("sound"));
        server.run(() -> server.pickup(TestServer.player("alice"), row[1].func_77946_l()));
        assertTrue(ItemBingoMod.running);

        String won = server.run(() -> server.pickup(TestServer.player("alice"), row[2].func_77946_l()));
        assertFalse(ItemBingoMod.running);
        assertTrue(won, won.contains("bob <- chat (yellow obfuscated)# (white)[(dark_aqua)alice(white)]"));
    }
}
