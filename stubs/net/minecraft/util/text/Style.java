// Stand-in for Minecraft's class Style: a colour and whether the text is obfuscated.
package net.minecraft.util.text;

public class Style {
    private TextFormatting color;
    private Boolean obfuscated;

    public Style func_150238_a(TextFormatting color) {
        this.color = color;
        return this;
    }

    public Style func_150237_e(Boolean obfuscated) {
        this.obfuscated = obfuscated;
        return this;
    }

    /**
     * Prints as "(colour obfuscated)" before the text it styles, or as nothing.
     */
    @Override
    public String toString() {
        String s = (color == null ? "" : color.name().toLowerCase()) + (Boolean.TRUE.equals(obfuscated) ? " obfuscated" : "");
        return s.isEmpty() ? "" : "(" + s.trim() + ")";
    }
}
