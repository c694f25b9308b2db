/*
 * Holds the state of one bingo game in static collections and drives it from setup to end. A
 * bracket string stored by setTeams is checked by validatePlayers and then parsed by
 * startDifferentMap or startSameMap into Team objects, each mapped from its players' UUIDs and
 * given a color and a Grid. While a game runs, the per-player calls find the team through
 * playerTeamMap, and a true result from checkItem ends the game. endGame and cancelGame reset the
 * world settings, hand out the backpack contents and clear all state. addPending and handlePending
 * carry a team entry across a replaced player object.
 */
package de.dallaro.itembingomod;

import de.dallaro.itembingomod.listeners.NoHungerListener;
import de.dallaro.itembingomod.sound.SoundHelper;
import de.dallaro.itembingomod.tablistnames.TabListHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class TeamHandler {
    /**
     * Team lookup by player UUID. The getters below read it without a null check, so they expect a
     * player who is currently in a team.
     */
    private static final HashMap<UUID, Team> playerTeamMap = new HashMap<>();
    /**
     * Holds the entries parked by addPending until handlePending restores them.
     */
    private static final HashMap<UUID, Team> pendingPlayers = new HashMap<>();
    private static final List<Team> teams = new ArrayList<>();
    /**
     * Colors are indexed by team number. After the static block removes black and the five format
     * codes, team i gets the entry at index i.
     */
    private static final List<TextFormatting> teamColors = new ArrayList<>(Arrays.asList(TextFormatting.values()));
    private static byte gridSize = 0;
    /**
     * Holds the raw bracket list from setTeams. An empty string means no setup is waiting, and
     * ready reports exactly that.
     */
    private static String proposedTeams = "";

    private static final Style yellowObfuscated = new Style();
    private static final Style white = new Style();
    private static final Style darkAqua = new Style();

    private static final NoHungerListener noHungerListener = new NoHungerListener();

    static {
        teamColors.remove(TextFormatting.BLACK);
        teamColors.remove(TextFormatting.OBFUSCATED);
        teamColors.remove(TextFormatting.BOLD);
        teamColors.remove(TextFormatting.ITALIC);
        teamColors.remove(TextFormatting.UNDERLINE);
        teamColors.remove(TextFormatting.STRIKETHROUGH);

        yellowObfuscated.func_150237_e(true);
        yellowObfuscated.func_150238_a(TextFormatting.YELLOW);
        white.func_150238_a(TextFormatting.WHITE);
        darkAqua.func_150238_a(TextFormatting.DARK_AQUA);
    }

    public static void setTeams(String teamData) {
        proposedTeams = teamData;
    }

    public static boolean validatePlayers() {
        // Splitting on runs of one or two brackets or commas yields every name. For "[a,b][c]" the
        // pieces are "", a, b and c, and leftshift drops the leading empty one.
        String[] playerNames = leftshift(proposedTeams.split("[\\[\\],]{1,2}"));
        for (String name : playerNames) {
            // If func_152612_a returns null for any name, the whole proposal is discarded, so
            // ready turns false until setTeams is called again.
            if (FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(name) == null) {
                proposedTeams = "";
                return false;
            }
        }
        return true;
    }

    public static void startDifferentMap(boolean withPickaxe, boolean withCraftingTable, int backpackSize,
                                         boolean noHunger, boolean keepInventory) {
        // Splitting only on brackets gives one piece per team. "[a,b][c]" yields "", "a,b" and
        // "c", so after leftshift team 0 is a,b and team 1 is c.
        String[] teamsString = leftshift(proposedTeams.split("[\\[\\]]{1,2}"));

        for (int i = 0; i < teamsString.length; i++) {
            List<String> playerNames = new ArrayList<>();
            for (String member : teamsString[i].split(",")) {
                if (!member.contentEquals("")) {
                    playerNames.add(member);
                }
            }
            List<EntityPlayer> players = resolvePlayers(playerNames);

            Grid grid = new Grid(getSize(), players);
            // The color index equals the team index, so the number of teams must stay within the
            // size of teamColors.
            Team t = new Team(players, teamColors.get(i), backpackSize, withPickaxe, withCraftingTable, grid);

            for (EntityPlayer player : players) {
                playerTeamMap.put(player.func_110124_au(), t);
            }

            teams.add(t);
        }

        // keepInventory is written here only when requested, but endGame and cancelGame write
        // false to every world unconditionally.
        if (keepInventory) {
            for (World w : FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c) {
                w.func_82736_K().func_82764_b("keepInventory", "true");
            }
        }

        if (noHunger) {
            MinecraftForge.EVENT_BUS.register(noHungerListener);
        }

        // The game is marked running and its listeners registered only after all teams are filled.
        // Emptying proposedTeams afterwards makes ready return false.
        ItemBingoMod.running = true;
        ItemBingoMod.registerGame();
        proposedTeams = "";
    }

    /**
     * Parses teams exactly like startDifferentMap, but every team's Grid is built from the single
     * base Grid g together with that team's players.
     */
    public static void startSameMap(boolean withPickaxe, boolean withCraftingTable, int backpackSize,
                                    boolean noHunger, boolean keepInventory) {
        String[] teamsString = leftshift(proposedTeams.split("[\\[\\]]{1,2}"));

        Grid g = new Grid(getSize());

        for (int i = 0; i < teamsString.length; i++) {
            List<String> playerNames = new ArrayList<>();
            for (String member : teamsString[i].split(",")) {
                if (!member.contentEquals("")) {
                    playerNames.add(member);
                }
            }
            List<EntityPlayer> players = resolvePlayers(playerNames);

            Team t = new Team(players, teamColors.get(i), backpackSize, withPickaxe, withCraftingTable, new Grid(g, players));

            for (EntityPlayer player : players) {
                playerTeamMap.put(player.func_110124_au(), t);
            }

            teams.add(t);
        }

        if (keepInventory) {
            for (World w : FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c) {
                w.func_82736_K().func_82764_b("keepInventory", "true");
            }
        }

        if (noHunger) {
            MinecraftForge.EVENT_BUS.register(noHungerListener);
        }

        ItemBingoMod.running = true;
        ItemBingoMod.registerGame();
        proposedTeams = "";
    }

    public static boolean ready() {
        return !proposedTeams.contentEquals("");
    }

    public static boolean inTeam(UUID uuid) {
        return playerTeamMap.get(uuid) != null;
    }

    public static void checkItem(EntityPlayer p, ItemStack item) {
        if (!playerTeamMap.get(p.func_110124_au()).getGrid().checkItem(item, p)) {
            return;
        }
        endGame(p);
    }

    public static TextFormatting getColor(EntityPlayer p) {
        return playerTeamMap.get(p.func_110124_au()).getColor();
    }

    public static InventoryBasic getInventory(EntityPlayer p) {
        return playerTeamMap.get(p.func_110124_au()).getGrid().getInventory(p);
    }

    public static ITextComponent getTitle(EntityPlayer p) {
        return playerTeamMap.get(p.func_110124_au()).getGrid().getTitle(p);
    }

    public static InventoryBasic getBackpack(EntityPlayer p) {
        return playerTeamMap.get(p.func_110124_au()).getBackpack();
    }

    /**
     * Order matters. The game is stopped and its listeners unregistered first, and the winner's
     * team is read from playerTeamMap before all maps are cleared at the end.
     */
    public static void endGame(EntityPlayer winner) {
        ItemBingoMod.running = false;
        ItemBingoMod.unregisterGame();

        for (World w : FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c) {
            w.func_82736_K().func_82764_b("keepInventory", "false");
        }

        MinecraftForge.EVENT_BUS.unregister(noHungerListener);
        TabListHelper.resetDisplayNames();

        String winners = "";
        for (EntityPlayer p : playerTeamMap.get(winner.func_110124_au()).getPlayers()) {
            winners = winners.concat(p.func_70005_c_()).concat(",");
        }

        // This drops the trailing comma: members x and y produce "x,y," and end as "x,y". A team
        // without players would leave an empty string, and substring(0, -1) would throw.
        winners = winners.substring(0, winners.length() - 1);


        for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
            player.func_145747_a(
                    new TextComponentString("# ").func_150255_a(yellowObfuscated)
                            .func_150257_a(new TextComponentString("[").func_150255_a(white))
                            .func_150257_a(new TextComponentString(winners).func_150255_a(darkAqua))
                            .func_150257_a(new TextComponentString("] ").func_150255_a(white))
                            .func_150257_a(new TextComponentString("#").func_150255_a(yellowObfuscated))
            );
            SoundHelper.playSound(player, SoundHelper.GAME_ENDED);
        }

        // The pool lives outside the team loop and is cleared only after a drop. Members for whom
        // func_152612_a returns null are skipped, and a team left with no receivers keeps its
        // stacks in the pool for the next team that has some.
        List<ItemStack> poolBackpackItems = new ArrayList<>();
        for (Team t : teams) {
            for (int i = 0; i < t.getBackpack().func_70302_i_(); i++) {
                poolBackpackItems.add(t.getBackpack().func_70301_a(i));
            }

            List<EntityPlayer> playerPool = new ArrayList<>();
            for (EntityPlayer player : t.getPlayers()) {
                if (FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(player.func_70005_c_()) == null) {
                    continue;
                }

                playerPool.add(player);
            }

            if (playerPool.isEmpty()) {
                continue;
            }

            // Drop the backpack contents round-robin at the online team members
            int counter = 0;
            for (ItemStack item : poolBackpackItems) {
                // With five stacks and two receivers, the counter gives indices 0, 1, 0, 1, 0, so
                // the first receiver gets three stacks.
                EntityPlayer receiver = playerPool.get(counter % playerPool.size());
                World w = receiver.field_70170_p;
                w.func_72838_d(new EntityItem(w, receiver.field_70165_t, receiver.field_70163_u, receiver.field_70161_v, item));

                counter++;
            }

            poolBackpackItems.clear();
        }

        teams.clear();
        pendingPlayers.clear();
        playerTeamMap.clear();
    }

    /**
     * Performs the same reset and backpack hand-out as endGame, without announcing a winner or
     * playing a sound, so a change to one usually belongs in both.
     */
    public static void cancelGame() {
        ItemBingoMod.running = false;
        ItemBingoMod.unregisterGame();

        for (World w : FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c) {
            w.func_82736_K().func_82764_b("keepInventory", "false");
        }

        MinecraftForge.EVENT_BUS.unregister(noHungerListener);
        TabListHelper.resetDisplayNames();

        List<ItemStack> poolBackpackItems = new ArrayList<>();
        for (Team t : teams) {
            for (int i = 0; i < t.getBackpack().func_70302_i_(); i++) {
                poolBackpackItems.add(t.getBackpack().func_70301_a(i));
            }

            List<EntityPlayer> playerPool = new ArrayList<>();
            for (EntityPlayer player : t.getPlayers()) {
                if (FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(player.func_70005_c_()) == null) {
                    continue;
                }

                playerPool.add(player);
            }

            if (playerPool.isEmpty()) {
                continue;
            }

            int counter = 0;
            for (ItemStack item : poolBackpackItems) {
                EntityPlayer receiver = playerPool.get(counter % playerPool.size());
                World w = receiver.field_70170_p;
                w.func_72838_d(new EntityItem(w, receiver.field_70165_t, receiver.field_70163_u, receiver.field_70161_v, item));

                counter++;
            }

            poolBackpackItems.clear();
        }

        teams.clear();
        pendingPlayers.clear();
        playerTeamMap.clear();
    }

    /**
     * Moves a player's team entry from playerTeamMap to pendingPlayers under the same UUID. A
     * player without a team is ignored.
     */
    public static void addPending(UUID uuid) {
        if (!inTeam(uuid)) {
            return;
        }
        pendingPlayers.put(uuid, playerTeamMap.get(uuid));
        playerTeamMap.remove(uuid);
    }

    /**
     * Does nothing for a player without a pending entry, such as one who was never in a team.
     * Otherwise the new player object is added to the team, and the mapping is restored under the
     * same UUID.
     */
    public static void handlePending(EntityPlayer p) {
        // An already-mapped player stops here, so the team is not given the same player twice.
        if (inTeam(p.func_110124_au())) {
            return;
        }
        if (!pendingPlayers.containsKey(p.func_110124_au())) {
            return;
        }
        playerTeamMap.put(p.func_110124_au(), pendingPlayers.get(p.func_110124_au()));
        pendingPlayers.get(p.func_110124_au()).addPlayer(p);
        pendingPlayers.remove(p.func_110124_au());
    }

    /**
     * Returns the array without its first element, which callers expect to be the empty piece
     * before a leading bracket. Input that does not start with a separator therefore loses its
     * first name.
     */
    private static String[] leftshift(String[] in) {
        int newLength = in.length - 1;
        String[] result = new String[newLength];

        for (int i = 0; i < newLength; i++) {
            result[i] = in[i + 1];
        }

        return result;
    }

    // Splits at the given character, ignoring occurrences inside unescaped double quotes
    public static List<String> split(String in, char split) {
        List<String> splitResult = new ArrayList<>();

        int inLength = in.length();
        boolean insideString = false;
        int beginIndex = 0;
        for (int i = 0; i < inLength; i++) {
            char current = in.charAt(i);
            // A quote toggles the in-string state unless a backslash directly precedes it. The
            // quotes stay in the pieces, so a,"b,c",d splits into a, "b,c" and d.
            if (current == '"' && (i == 0 || in.charAt(i - 1) != '\\')) {
                insideString = !insideString;
            } else if (current == split && !insideString) {
                splitResult.add(in.substring(beginIndex, i));
                beginIndex = i + 1;
            }
        }
        // The last piece is always added, so empty input gives one empty string and a trailing
        // separator gives an empty final piece.
        splitResult.add(in.substring(beginIndex, inLength));

        return splitResult;
    }

    public static byte getSize() {
        return gridSize;
    }

    public static void setSize(byte s) {
        gridSize = s;
    }

    /**
     * Returns one entry per name in the same order, holding whatever func_152612_a returns,
     * including null.
     */
    public static List<EntityPlayer> resolvePlayers(List<String> names) {
        ArrayList<EntityPlayer> players = new ArrayList<>();

        for (String name : names) {
            players.add(FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(name));
        }

        return players;
    }
}
