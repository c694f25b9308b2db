/*
 * Drives the start and teams commands through the test server's text interface, which returns the
 * packets and messages each step produced as a string. Every test starts with alice, bob and carol
 * online and resets the server afterwards, so no teams or game carry over between tests.
 */
package de.dallaro.itembingomod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.server.dedicated.DedicatedServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CommandsTest {
    private DedicatedServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        server.handle("join alice");
        server.handle("join bob");
        server.handle("join carol");
    }

    @After
    public void tearDown() {
        TestServer.reset();
    }

    @Test
    public void teamsSetsTheTeamsThatStartUses() {
        // The space after the comma does not matter, because the arguments are joined before
        // matching; the start that follows puts alice and bob in one team.
        assertEquals("console <- (green)Teams set\n", server.handle("/teams [alice, bob]"));
        server.handle("/start 3 true true true 3 true false");
        assertEquals(TeamHandler.getColor(TestServer.player("alice")), TeamHandler.getColor(TestServer.player("bob")));
        assertFalse(TeamHandler.inTeam(TestServer.player("carol").func_110124_au()));
    }

    @Test
    public void teamsRefusesBadInputAndRunningGames() {
        String usage = "console <- (red)Syntax error! Usage: /teams [player,player,...] [player,...] ...\n";
        // Both a command with no arguments and a name without brackets get the usage text.
        assertEquals(usage, server.handle("/teams"));
        assertEquals(usage, server.handle("/teams alice"));
        // zed is not online, so the teams are cleared again, which the "No teams set" reply to the
        // next start confirms.
        assertEquals("console <- (red)Every player must be online! Teams not set\n", server.handle("/teams [alice,zed]"));
        assertEquals("console <- (red)No teams set, use /teams first\n", server.handle("/start 3 true true true 3 true true"));
        server.handle("/teams [alice]");
        server.handle("/start 3 true true true 3 true true");
        assertEquals("console <- (red)Teams cannot be changed while a game is running\n", server.handle("/teams [bob]"));
    }

    @Test
    public void startStartsSameAndDifferentMapGames() {
        server.handle("/teams [alice,bob][carol]");
        // This is a two-team, same-map game with pickaxe, crafting table, 3 backpack rows, no
        // hunger and keep inventory.
        String started = server.handle("/start 3 true true true 3 true true");
        assertTrue(started, started.contains("carol <- tab list UPDATE_DISPLAY_NAME [carol=(dark_green)carol]"));
        assertTrue(started, started.contains("carol <- chat (gray obfuscated)# (green)Game started!(gray obfuscated) #"));
        // In a same-map game both teams see the same items.
        assertEquals(TeamHandler.getInventory(TestServer.player("alice")).toString(), TeamHandler.getInventory(TestServer.player("carol")).toString());
        assertTrue(server.handle("inv carol").contains("iron_pickaxe"));
        // keepInventory is set in all three worlds: 0, -1 and 1.
        assertEquals("world 0 keepInventory true\nworld -1 keepInventory true\nworld 1 keepInventory true\n", server.handle("rules"));
        // With noHunger on, food stays at 20 after a tick.
        assertTrue(server.handle("tick").contains("alice food 20\nbob food 20\ncarol food 20\n"));
        server.handle("/cancel");

        server.handle("join dave");
        server.handle("/teams [alice][dave]");
        // This is a different-map game with a 4 × 4 grid, no pickaxe, no crafting table and hunger
        // on.
        server.handle("/start 4 false false false 6 false false");
        // The grid view has size × 9 slots, so a 4 × 4 grid gives 4 × 9 = 36.
        assertEquals(36, TeamHandler.getInventory(TestServer.player("dave")).func_70302_i_());
        // With both flags off, only the map and the backpack items are handed out.
        assertEquals("dave inventory: 0=1xminecraft:paper@0{display:{Name:\"Bingo\"},zzzitembingo:\"map\"}"
                + " 1=1xminecraft:chest@0{display:{Name:\"Backpack\"},zzzitembingo:\"backpack\"}, cursor 0xminecraft:air@0\n", server.handle("inv dave"));
        assertTrue(server.handle("rules").contains("world 0 keepInventory false"));
        assertTrue(server.handle("tick").contains("dave food 19"));
    }

    @Test
    public void startRefusesBadArgumentsAndGoneTeams() {
        server.handle("/teams [alice] [bob]");
        String sizes = "console <- (red)The grid size must be 3 to 9 and the backpack size 3 to 6 rows\n";
        // 2 is below the grid minimum.
        assertEquals(sizes, server.handle("/start 2 true true true 3 true true"));
        // The word "x" passes as false, and the backpack size 9 above the maximum causes the
        // refusal.
        assertEquals(sizes, server.handle("/start 3 x true true 9 true true"));
        // "three" fails byte parsing and gets the same size message.
        assertEquals(sizes, server.handle("/start three true true true 3 true true"));
        assertTrue(server.handle("/start 3 true").contains("Syntax error! Usage: /start <gridSize> <sameMap>"));
        // bob leaves after /teams. The next start reports him offline and clears the teams, so the
        // start after it finds none.
        server.handle("quit bob");
        assertEquals("console <- (red)A player of the teams is no longer online, set the teams again\n",
                server.handle("/start 3 true true true 3 true true"));
        assertEquals("console <- (red)No teams set, use /teams first\n", server.handle("/start 3 true true true 3 true true"));
        server.handle("/teams [alice]");
        server.handle("/start 3 true true true 3 true true");
        assertEquals("console <- (red)A game is already running\n", server.handle("/start 3 true true true 3 true true"));
    }
}
