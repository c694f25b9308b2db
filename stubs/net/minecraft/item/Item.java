// Stand-in for Minecraft's class Item: an item type with a registry name and a maximum damage.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Item {
    private final ResourceLocation registryName;
    private final int maxDamage;

    public Item(String name, int maxDamage) {
        this.registryName = new ResourceLocation(name);
        this.maxDamage = maxDamage;
        ForgeRegistries.ITEMS.register(registryName, this);
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public boolean func_77645_m() {
        return maxDamage > 0;
    }
}
