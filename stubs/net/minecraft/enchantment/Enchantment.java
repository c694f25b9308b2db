// Stand-in for Minecraft's class Enchantment: an enchantment with its numeric id.
package net.minecraft.enchantment;

public class Enchantment {
    public final short id;

    public Enchantment(short id) {
        this.id = id;
    }
}
