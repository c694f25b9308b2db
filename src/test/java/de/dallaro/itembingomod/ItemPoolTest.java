package de.dallaro.itembingomod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.dallaro.itembingomod.items.ItemHandler;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.init.Items;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class ItemPoolTest {
    @Test
    public void poolHoldsEachSourceOnce() throws Exception {
        TestServer.get();
        Field items = ItemHandler.class.getDeclaredField("items");
        items.setAccessible(true);
        String pool = items.get(null).toString();
        // Only a loot table entry without functions, one with Smelt, one with SetMetadata, a trade,
        // a crafting recipe, the furnace and an enchantment give these.
        for (String item : new String[] {"1xminecraft:saddle@0,", "1xminecraft:cooked_porkchop@0,", "1xminecraft:golden_apple@1,",
                "1xminecraft:pumpkin_pie@0,", "1xminecraft:torch@0,", "1xminecraft:cooked_beef@0,",
                "1xminecraft:enchanted_book@0{StoredEnchantments:[{id:16s,lvl:1s}]}"}) {
            assertTrue(item, pool.contains(item));
        }
        // Crafting and the furnace both give iron ingots; the pool keeps one.
        assertEquals(2, pool.split("minecraft:iron_ingot@0,").length);

        // A book the game enchants keeps the enchantment in StoredEnchantments, so it meets the target.
        ItemStack book = new ItemStack(Items.field_151134_bR);
        ItemEnchantedBook.func_92115_a(book, new EnchantmentData(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("efficiency")), 1));
        for (ItemStack target : (List<ItemStack>) items.get(null)) {
            if (target.func_77973_b() == Items.field_151134_bR && ItemHandler.itemsEqual(book, target)) return;
        }
        fail("no book target is met by " + book);
    }
}
