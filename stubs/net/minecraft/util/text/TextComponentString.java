// Stand-in for Minecraft's class TextComponentString: a text, its style and the components after it.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public class TextComponentString implements ITextComponent {
    private final String text;
    private Style style = new Style();
    private final List<ITextComponent> siblings = new ArrayList<>();

    public TextComponentString(String text) {
        this.text = text;
    }

    public ITextComponent func_150255_a(Style style) {
        this.style = style;
        return this;
    }

    /**
     * Adds the sibling without setting this style as its parent style, which Minecraft does.
     */
    public ITextComponent func_150257_a(ITextComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(style.toString()).append(text);
        siblings.forEach(b::append);
        return b.toString();
    }
}
