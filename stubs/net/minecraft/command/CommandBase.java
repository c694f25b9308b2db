// Stand-in for Minecraft's class CommandBase: the base of the server's commands.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
}
