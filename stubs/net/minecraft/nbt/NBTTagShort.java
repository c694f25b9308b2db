// Stand-in for Minecraft's class NBTTagShort: a short tag (id 2).
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase {
    private final short data;

    public NBTTagShort(short data) {
        this.data = data;
    }

    public byte func_74732_a() {
        return 2;
    }

    public NBTBase func_74737_b() {
        return this;
    }

    @Override
    public String toString() {
        return data + "s";
    }
}
