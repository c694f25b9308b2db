/*
 * Handles a server command that stops the current bingo game. With no arguments and
 * ItemBingoMod.running set, it calls TeamHandler.cancelGame and then sends one announcement to
 * each player on the server list. Otherwise it answers only the sender with one of two red error
 * texts and changes nothing. All three texts are built once in the constructor, so the same
 * component objects are sent on every call.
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

public class CancelCommandHandler extends CommandBase
{
    private final Style red = new Style();
    private final Style grayObfuscated = new Style();

    private final TextComponentString syntaxErrorMessage;
    private final TextComponentString runningErrorMessage;
    private final TextComponentString cancelMessage;

    public CancelCommandHandler()
    {
        this.red.func_150238_a(TextFormatting.RED).func_150237_e(false);
        this.grayObfuscated.func_150238_a(TextFormatting.GRAY);
        this.grayObfuscated.func_150237_e(true);

        this.syntaxErrorMessage = ((TextComponentString)new TextComponentString("Syntax error! No arguments allowed").func_150255_a(this.red));
        this.runningErrorMessage = ((TextComponentString)new TextComponentString("No active game to cancel").func_150255_a(this.red));
        this.cancelMessage = (TextComponentString)new TextComponentString("# ").func_150255_a(this.grayObfuscated)
                                       .func_150257_a(new TextComponentString("Game cancelled!").func_150255_a(this.red))
                                       .func_150257_a(new TextComponentString(" #").func_150255_a(this.grayObfuscated));
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args)
    {
        // The argument check comes first, so '/cancel x' gets the syntax error even when no game
        // is running.
        if (args.length != 0)
        {
            sender.func_145747_a(this.syntaxErrorMessage);
            return;
        }

        if (!ItemBingoMod.running)
        {
            sender.func_145747_a(this.runningErrorMessage);
            return;
        }

        // Cancelling happens before the broadcast, so if cancelGame throws, no player receives the
        // notice.
        TeamHandler.cancelGame();

        //Sendet an alle Spieler im Server, dass das Spiel abgebrochen wurde
        for (EntityPlayerMP player : server.func_184103_al().func_181057_v())
            player.func_145747_a(this.cancelMessage);
    }

    public String func_71517_b()
    {
        return "cancel";
    }

    public String func_71518_a(ICommandSender sender)
    {
        return "/cancel <no arguments>";
    }
}
