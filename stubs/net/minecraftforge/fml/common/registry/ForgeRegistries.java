// Stand-in for Forge's class ForgeRegistries: the registries of items, enchantments and entities.
package net.minecraftforge.fml.common.registry;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistry;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>();
    public static final ForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<>();
}
