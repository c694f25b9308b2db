// Stand-in for Minecraft's class NBTTagCompound: named tags (id 10), kept sorted by name.
package net.minecraft.nbt;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class NBTTagCompound extends NBTBase {
    /**
     * Entries are sorted by name in this stub, so the keys and toString follow name order, while
     * the game's class keeps a hash map.
     */
    private final Map<String, NBTBase> tags = new TreeMap<>();

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public NBTBase func_74781_a(String key) {
        return tags.get(key);
    }

    public void func_74782_a(String key, NBTBase value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).getString() : "";
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTTagString(value));
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public Set<String> func_150296_c() {
        return tags.keySet();
    }

    public byte func_74732_a() {
        return 10;
    }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        tags.forEach((key, value) -> copy.func_74782_a(key, value.func_74737_b()));
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        tags.forEach((key, value) -> b.append(b.length() > 1 ? "," : "").append(key).append(':').append(value));
        return b.append('}').toString();
    }
}
