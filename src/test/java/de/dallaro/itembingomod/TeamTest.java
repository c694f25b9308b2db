/*
 * Checks what a team member is given at the start of a game and that a player who logs in again
 * keeps team, colour, backpack and grid updates. It also checks that a player outside every team
 * can log in during a game without an error.
 */
package de.dallaro.itembingomod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.util.text.TextFormatting;

import org.junit.After;
import org.junit.Test;

public class TeamTest {
    @After
    public void tearDown() {
        TestServer.reset();
    }

    @Test
    public void membersGetMarkedItemsAndKeepTheirTeamOnRejoin() throws Exception {
        DedicatedServer server = TestServer.get();
        server.handle("join alice");
        server.handle("join bob");
        server.handle("/teams [alice,bob]");
        server.handle("/start 3 false true true 4 false false");
        // The items arrive in this order: map, backpack, crafting table, then the pickaxe without
        // a key.
        assertEquals("alice inventory: 0=1xminecraft:paper@0{display:{Name:\"Bingo\"},zzzitembingo:\"map\"}"
                + " 1=1xminecraft:chest@0{display:{Name:\"Backpack\"},zzzitembingo:\"backpack\"}"
                + " 2=1xminecraft:crafting_table@0{display:{Name:\"Crafting\"},zzzitembingo:\"crafting\"}"
                + " 3=1xminecraft:iron_pickaxe@0, cursor 0xminecraft:air@0\n", server.handle("inv alice"));
        assertTrue(server.handle("hold alice 1").contains("chest"));
        // A backpack of 4 rows gives 4 × 9 = 36 slots.
        assertTrue(server.handle("use alice").contains("alice <- open window 1 minecraft:container Backpack 36 slots"));
        // Using the crafting item on a block is cancelled, and the map cannot be dropped.
        assertTrue(server.handle("useblock alice").contains("useblock cancelled: true"));
        assertTrue(server.handle("drop alice 0").contains("drop cancelled: true"));
        assertTrue(server.handle("inv alice").contains("zzzitembingo:\"map\""));

        // bob's new object is reached through the team list, so he keeps his colour and the shared
        // backpack.
        server.handle("quit bob");
        server.handle("join bob");
        EntityPlayerMP bob = TestServer.player("bob");
        assertEquals(TextFormatting.DARK_BLUE, TeamHandler.getColor(bob));
        assertSame(TeamHandler.getBackpack(TestServer.player("alice")), TeamHandler.getBackpack(bob));
        server.handle("hold bob 0");
        assertTrue(server.handle("use bob").contains("bob <- open window 1 minecraft:container (dark_blue)Bingo 27 slots"));
        // The open grid view of the player's new object is sent again when the team finds an item.
        String found = server.run(() -> server.pickup(TestServer.player("alice"), TeamHandler.getInventory(bob).func_70301_a(0)));
        assertTrue(found, found.contains("bob <- open window 2 minecraft:container (dark_blue)Bingo 27 slots"));

        // A player who was never in a team logs in during the game.
        String late = server.handle("join carol");
        assertFalse(late, late.contains("error"));
        assertFalse(TeamHandler.inTeam(TestServer.player("carol").func_110124_au()));
    }
}
