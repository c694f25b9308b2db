package de.dallaro.itembingomod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.dallaro.itembingomod.items.ItemHandler;

import java.lang.reflect.Field;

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
                "1xminecraft:enchanted_book@0{ench:[{id:16s,lvl:1s}]}"}) {
            assertTrue(item, pool.contains(item));
        }
        // Crafting and the furnace both give iron ingots; the pool keeps one.
        assertEquals(2, pool.split("minecraft:iron_ingot@0,").length);
    }
}
