// Stand-in for Minecraft's class NBTTagString: a string tag (id 8).
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;

    public NBTTagString(String data) {
        this.data = data;
    }

    public String getString() {
        return data;
    }

    public byte func_74732_a() {
        return 8;
    }

    public NBTBase func_74737_b() {
        return this;
    }

    @Override
    public String toString() {
        // Unlike the game's tag, backslashes are not escaped.
        return "\"" + data.replace("\"", "\\\"") + "\"";
    }
}
