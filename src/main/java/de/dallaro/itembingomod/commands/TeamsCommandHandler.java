/*
 * Runs the teams command. It joins all arguments into one string, checks that it is a row of
 * bracketed player lists, and refuses while a game runs. It then stores the teams in TeamHandler
 * and asks TeamHandler to confirm that every named player is online. The sender is told which of
 * these steps failed, or that the teams are set.
 */
package de.dallaro.itembingomod.commands;

import de.dallaro.itembingomod.ItemBingoMod;
import de.dallaro.itembingomod.TeamHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * Handles the teams command. Each bracket is one team, its players separated by commas.
 */
public class TeamsCommandHandler extends CommandBase
{
    private final Style red = new Style();
    private final Style green = new Style();

    private final TextComponentString syntaxErrorMessage;
    private final TextComponentString runningErrorMessage;
    private final TextComponentString offlineErrorMessage;
    private final TextComponentString teamsSetMessage;

    public TeamsCommandHandler()
    {
        this.red.func_150238_a(TextFormatting.RED).func_150237_e(false);
        this.green.func_150238_a(TextFormatting.GREEN);

        this.syntaxErrorMessage = ((TextComponentString)new TextComponentString("Syntax error! Usage: " + this.func_71518_a(null)).func_150255_a(this.red));
        this.runningErrorMessage = ((TextComponentString)new TextComponentString("Teams cannot be changed while a game is running").func_150255_a(this.red));
        this.offlineErrorMessage = ((TextComponentString)new TextComponentString("Every player must be online! Teams not set").func_150255_a(this.red));
        this.teamsSetMessage = ((TextComponentString)new TextComponentString("Teams set").func_150255_a(this.green));
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args)
    {
        // "[a,b] [c]" and "[a,b][c]" are the same teams.
        String teams = String.join("", args);
        // Each bracket must hold at least one character that is not a bracket. "[a][b]" passes,
        // while "[]", "alice" and an empty string (no arguments) fail.
        if (!teams.matches("(\\[[^\\[\\]]+\\])+"))
        {
            sender.func_145747_a(this.syntaxErrorMessage);
            return;
        }

        // Syntax is checked first, so a malformed command gets the usage text even during a game.
        if (ItemBingoMod.running)
        {
            sender.func_145747_a(this.runningErrorMessage);
            return;
        }

        // validatePlayers clears the teams again where a named player is not online.
        TeamHandler.setTeams(teams);
        // The teams are stored before this check. When a player is missing, validatePlayers clears
        // them, and a later /start finds no teams.
        if (!TeamHandler.validatePlayers())
        {
            sender.func_145747_a(this.offlineErrorMessage);
            return;
        }

        sender.func_145747_a(this.teamsSetMessage);
    }

    public String func_71517_b()
    {
        return "teams";
    }

    public String func_71518_a(ICommandSender sender)
    {
        return "/teams [player,player,...] [player,...] ...";
    }
}
