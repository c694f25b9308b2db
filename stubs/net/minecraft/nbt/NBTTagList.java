// Stand-in for Minecraft's class NBTTagList: a list tag (id 9) whose elements share one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private final List<NBTBase> tags = new ArrayList<>();

    /**
     * Appends any tag, unlike the game's list, which refuses end tags and tags of another type.
     */
    public void func_74742_a(NBTBase tag) {
        tags.add(tag);
    }

    public int func_74745_c() {
        return tags.size();
    }

    public int func_150303_d() {
        return tags.isEmpty() ? 0 : tags.get(0).func_74732_a();
    }

    public Iterator<NBTBase> iterator() {
        return tags.iterator();
    }

    public byte func_74732_a() {
        return 9;
    }

    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) {
            copy.func_74742_a(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public String toString() {
        return tags.toString().replace(", ", ",");
    }
}
