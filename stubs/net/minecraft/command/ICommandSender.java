// Stand-in for Minecraft's interface ICommandSender: whoever runs a command and reads its answers.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSender {
    void func_145747_a(ITextComponent message);
}
