// Stand-in for Minecraft's interface ITextComponent: styled chat text with siblings.
package net.minecraft.util.text;

public interface ITextComponent {
    ITextComponent func_150255_a(Style style);

    ITextComponent func_150257_a(ITextComponent sibling);
}
