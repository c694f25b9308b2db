/*
 * Runs the start command, which checks its seven arguments and the game state in a fixed order and
 * answers the first failure with one red message. The order is: argument count, no game running,
 * teams set, sizes numeric and in range, and every team player still online. Only then is the grid
 * size stored in TeamHandler and a same-map or different-map game started with the parsed flags.
 * The game-start message then goes to every online player. All reply texts are built once in the
 * constructor and reused on every call.
 */
package de.dallaro.itembingomod.commands;

import de.dallaro.itembingomod.ItemBingoMod;
import de.dallaro.itembingomod.TeamHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * Handles the start command. It starts a game for the teams set with /teams and tells every player
 * online.
 */
public class StartCommandHandler extends CommandBase
{
    private final Style red = new Style();
    private final Style green = new Style();
    private final Style grayObfuscated = new Style();

    private final TextComponentString syntaxErrorMessage;
    private final TextComponentString runningErrorMessage;
    private final TextComponentString noTeamsErrorMessage;
    private final TextComponentString sizeErrorMessage;
    private final TextComponentString offlineErrorMessage;
    private final TextComponentString startMessage;

    public StartCommandHandler()
    {
        this.red.func_150238_a(TextFormatting.RED).func_150237_e(false);
        this.green.func_150238_a(TextFormatting.GREEN);
        this.grayObfuscated.func_150238_a(TextFormatting.GRAY);
        this.grayObfuscated.func_150237_e(true);

        // The usage text is read with a null sender, which works because func_71518_a ignores its
        // argument and returns a constant.
        this.syntaxErrorMessage = ((TextComponentString)new TextComponentString("Syntax error! Usage: " + this.func_71518_a(null)).func_150255_a(this.red));
        this.runningErrorMessage = ((TextComponentString)new TextComponentString("A game is already running").func_150255_a(this.red));
        this.noTeamsErrorMessage = ((TextComponentString)new TextComponentString("No teams set, use /teams first").func_150255_a(this.red));
        // The ranges come from the ItemBingoMod bounds; with the bounds the tests use, the text
        // reads "3 to 9" and "3 to 6 rows".
        this.sizeErrorMessage = ((TextComponentString)new TextComponentString("The grid size must be " + ItemBingoMod.MIN_GRID_SIZE + " to " + ItemBingoMod.MAX_GRID_SIZE
                + " and the backpack size " + ItemBingoMod.MIN_BACKPACK_SIZE + " to " + ItemBingoMod.MAX_BACKPACK_SIZE + " rows").func_150255_a(this.red));
        this.offlineErrorMessage = ((TextComponentString)new TextComponentString("A player of the teams is no longer online, set the teams again").func_150255_a(this.red));
        // Three parts: the green text sits between two gray "# " markers, as the tests show it in
        // chat.
        this.startMessage = (TextComponentString)new TextComponentString("# ").func_150255_a(this.grayObfuscated)
                                      .func_150257_a(new TextComponentString("Game started!").func_150255_a(this.green))
                                      .func_150257_a(new TextComponentString(" #").func_150255_a(this.grayObfuscated));
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args)
    {
        // The order is gridSize, sameMap, pickaxe, craftingTable, backpackSize, noHunger,
        // keepInventory, as in the usage text; any other count is a syntax error.
        if (args.length != 7)
        {
            sender.func_145747_a(this.syntaxErrorMessage);
            return;
        }

        if (ItemBingoMod.running)
        {
            sender.func_145747_a(this.runningErrorMessage);
            return;
        }

        if (!TeamHandler.ready())
        {
            sender.func_145747_a(this.noTeamsErrorMessage);
            return;
        }

        byte size;
        int backpackSize;
        try
        {
            // A word such as "three", or a number outside the byte range such as 200, throws here
            // and is reported as a size error, not a syntax error.
            size = Byte.parseByte(args[0]);
            backpackSize = Integer.parseInt(args[4]);
        }
        catch (NumberFormatException e)
        {
            sender.func_145747_a(this.sizeErrorMessage);
            return;
        }
        // The bounds are inclusive; with a minimum of 3, a grid size of 2 is refused.
        if (size < ItemBingoMod.MIN_GRID_SIZE || size > ItemBingoMod.MAX_GRID_SIZE
                || backpackSize < ItemBingoMod.MIN_BACKPACK_SIZE || backpackSize > ItemBingoMod.MAX_BACKPACK_SIZE)
        {
            sender.func_145747_a(this.sizeErrorMessage);
            return;
        }

        // A player may have left since /teams; validatePlayers then clears the teams.
        if (!TeamHandler.validatePlayers())
        {
            sender.func_145747_a(this.offlineErrorMessage);
            return;
        }

        // The start methods take no size argument, so the size must be stored in TeamHandler
        // before either of them is called.
        TeamHandler.setSize(size);
        // parseBoolean gives true only for "true" in any case, and false for every other word. So
        // "x" is no error here; it simply means false.
        boolean withPickaxe = Boolean.parseBoolean(args[2]);
        boolean withCraftingTable = Boolean.parseBoolean(args[3]);
        boolean noHunger = Boolean.parseBoolean(args[5]);
        boolean keepInventory = Boolean.parseBoolean(args[6]);
        // The sameMap flag picks the start method.
        if (Boolean.parseBoolean(args[1]))
            TeamHandler.startSameMap(withPickaxe, withCraftingTable, backpackSize, noHunger, keepInventory);
        else
            TeamHandler.startDifferentMap(withPickaxe, withCraftingTable, backpackSize, noHunger, keepInventory);

        // The message reaches every online player, in a team or not.
        for (EntityPlayerMP player : server.func_184103_al().func_181057_v())
            player.func_145747_a(this.startMessage);
    }

    public String func_71517_b()
    {
        return "start";
    }

    public String func_71518_a(ICommandSender sender)
    {
        return "/start <gridSize> <sameMap> <pickaxe> <craftingTable> <backpackSize> <noHunger> <keepInventory>";
    }
}
