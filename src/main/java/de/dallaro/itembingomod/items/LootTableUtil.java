/*
 * Lists the stacks the item entries of a loot table can produce. Private fields of LootTable,
 * LootPool and LootEntryItem are read by reflection to reach each item entry and its functions;
 * functions in IGNORED_FUNCTIONS are dropped. An entry left with no functions yields its bare
 * item, one with only Smelt yields the raw and the furnace-result stack, and any other mix is
 * tried in every subset under each damage source, with and without a fake player. Every output
 * passes through inList, whose seen-map is static, so a stack is reported only the first time any
 * table produces it.
 */
package de.dallaro.itembingomod.items;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraft.world.storage.loot.functions.LootingEnchantBonus;
import net.minecraft.world.storage.loot.functions.SetAttributes;
import net.minecraft.world.storage.loot.functions.SetCount;
import net.minecraft.world.storage.loot.functions.Smelt;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class LootTableUtil {

    //Ignored Functions when permuting, but added to loot list
    private static final List<Class<? extends LootFunction>> IGNORED_FUNCTIONS = new ArrayList<>();
    static {
        IGNORED_FUNCTIONS.add(SetCount.class);
        IGNORED_FUNCTIONS.add(SetAttributes.class);
        IGNORED_FUNCTIONS.add(LootingEnchantBonus.class);
    }

    //All possible loot sources to apply predicates
    private static final List<DamageSource> sources = new ArrayList<>();
    static {
        // Nineteen sources; applyPermutations builds two contexts for each, so every entry is
        // tried under all of them.
        sources.add(DamageSource.field_82728_o);
        sources.add(DamageSource.field_76367_g);
        sources.add(DamageSource.field_191291_g);
        sources.add(DamageSource.field_188407_q);
        sources.add(DamageSource.field_76369_e);
        sources.add(DamageSource.field_76379_h);
        sources.add(DamageSource.field_82729_p);
        sources.add(DamageSource.field_191552_t);
        sources.add(DamageSource.field_188406_j);
        sources.add(DamageSource.field_76377_j);
        sources.add(DamageSource.field_190095_e);
        sources.add(DamageSource.field_76372_a);
        sources.add(DamageSource.field_76371_c);
        sources.add(DamageSource.field_180137_b);
        sources.add(DamageSource.field_76376_m);
        sources.add(DamageSource.field_76370_b);
        sources.add(DamageSource.field_76366_f);
        sources.add(DamageSource.field_76380_i);
        sources.add(DamageSource.field_82727_n);
    }

    /**
     * Shared by every function application in applyPermutations, so functions that draw from it
     * can give different stacks from run to run.
     */
    private static final Random random = new Random();

    //Use java reflection because fields are not accessible
    public static List<ItemStack> getPossibleItems(LootTable table, WorldServer world, ResourceLocation name) {
        List<ItemStack> possibleItems = new ArrayList<>();
        for (LootPool p : getPools(table)) {
            for (LootEntryItem entry : getItemEntries(p)) {
                Item currentItem = getItem(entry);
                List<LootFunction> currentFunctions = getLootFunctionsWithoutIgnored(entry);
                if (currentFunctions.isEmpty()) {   //No Functions -> Easy
                    ItemStack i = new ItemStack(currentItem);
                    // inList both tests and records, so the first table or world to yield a stack
                    // claims it and later ones skip it.
                    if (!inList(i)) {
                        possibleItems.add(i);
                    }
                //Only Smelt function -> check for version with and without the function applied
                } else if (currentFunctions.size() == 1 && currentFunctions.get(0) instanceof Smelt) {
                    ItemStack unsmelted = new ItemStack(currentItem);
                    ItemStack smelted = FurnaceRecipes.func_77602_a().func_151395_a(unsmelted).func_77946_l(); //Apply smelting recipe
                    if (!inList(unsmelted)) {
                        possibleItems.add(unsmelted);
                    }
                    if (!inList(smelted)) {
                        possibleItems.add(smelted);
                    }
                //Others -> Have to find permutations
                } else {
                    // applyPermutations already filters through inList, so its list is added
                    // without a further check.
                    List<ItemStack> currentItemStacks = applyPermutations(currentItem, currentFunctions, world, name);
                    possibleItems.addAll(currentItemStacks);
                }
            }
        }

        return possibleItems;
    }

    /**
     * Reads the LootTable field field_186466_c and returns that list object itself; if lookup or
     * access fails the trace is printed and an empty list comes back, so the table contributes
     * nothing.
     */
    public static List<LootPool> getPools(LootTable table) {
        try {
            Field pools = LootTable.class.getDeclaredField("field_186466_c");
            pools.setAccessible(true);
            return (List<LootPool>) pools.get(table);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Only LootEntryItem entries are kept; other LootEntry kinds in the pool contribute nothing.
     * On a reflection failure the result is empty.
     */
    public static List<LootEntryItem> getItemEntries(LootPool pool) {
        ArrayList<LootEntryItem> itemEntries = new ArrayList<>();
        try {
            Field entries = LootPool.class.getDeclaredField("field_186453_a");
            entries.setAccessible(true);
            List<LootEntry> allEntries = (List<LootEntry>) entries.get(pool);
            for (LootEntry entry : allEntries) {
                if (entry instanceof LootEntryItem) itemEntries.add((LootEntryItem)entry);
            }
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }
        return itemEntries;
    }

    /**
     * Every subset of functions is tried: mask i runs from 0 to 2^n-1, and bit j set means
     * functions.get(j) is applied, in index order. With two functions the masks 0, 1, 2, 3 give
     * the bare stack, only function 0, only function 1, and both. Each mask runs for all 19
     * sources in two contexts, so up to 19*4*2 = 152 stacks per entry reach inList.
     */
    private static List<ItemStack> applyPermutations(Item item, List<LootFunction> functions, WorldServer world, ResourceLocation name) {
        List<ItemStack> items = new ArrayList<>();
        // When the table path names an entity, a fresh instance built in the func_130014_f_()
        // world is set in both contexts; otherwise null is set.
        EntityEntry entry = LootTableUtil.getEntityFromTableLocation(name);
        Entity entity = entry != null ? entry.newInstance(FMLCommonHandler.instance().getMinecraftServerInstance().func_130014_f_()) : null;
        for (DamageSource dsource : sources) {
            LootContext.Builder builder = new LootContext.Builder(world);
            builder.func_186472_a(entity); //This is important!!! Applies the Kill to the other necessary predicates.
            builder.func_186473_a(dsource);
            LootContext context = builder.func_186471_a();
            LootContext.Builder playerBuilder = new LootContext.Builder(world);
            playerBuilder.func_186472_a(entity); //This is important!!! Applies the Kill to the other necessary predicates.
            playerBuilder.func_186473_a(dsource);
            // Only this context gets a player, from FakePlayerFactory, so functions or conditions
            // that depend on one can differ between the two stacks.
            playerBuilder.func_186470_a(FakePlayerFactory.getMinecraft(world));
            LootContext playerContext = playerBuilder.func_186471_a();
            for (int i = 0; i < Math.pow(2, functions.size()); i++) {
                ItemStack itemWithoutPlayer = new ItemStack(item);
                ItemStack itemWithPlayer = new ItemStack(item);
                for (int j = 0; j < functions.size(); j++) {
                    if ((i & ((int)Math.pow(2, j))) != 0) {
                        functions.get(j).func_186553_a(itemWithoutPlayer, random, context);
                        functions.get(j).func_186553_a(itemWithPlayer, random, playerContext);
                    }
                }
                //Add if not already in list
                if (!inList(itemWithoutPlayer)) {
                    items.add(itemWithoutPlayer);
                }
                if (!inList(itemWithPlayer)) {
                    items.add(itemWithPlayer);
                }
            }
        }
        // The created entity is passed to func_72900_e of the same world it was built in, once all
        // sources are done.
        if (entity != null) FMLCommonHandler.instance().getMinecraftServerInstance().func_130014_f_().func_72900_e(entity);
        return items;
    }

    /**
     * Reads the LootEntryItem field field_186368_a; on failure returns Items.field_190931_a, which
     * ItemHandler.findItems skips.
     */
    public static Item getItem(LootEntryItem entry) {
        try {
            Field item = LootEntryItem.class.getDeclaredField("field_186368_a");
            item.setAccessible(true);
            return (Item)item.get(entry);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return Items.field_190931_a;
    }

    /**
     * Reads the function array from field field_186369_b and keeps, in order, those isIgnored does
     * not reject; that order fixes the bit each function gets in applyPermutations. On failure the
     * list is empty, so the entry takes the no-function branch and its bare item is listed.
     */
    public static List<LootFunction> getLootFunctionsWithoutIgnored(LootEntryItem entry) {
        List<LootFunction> functions = new ArrayList<>();
        try {
            Field functionField = LootEntryItem.class.getDeclaredField("field_186369_b");
            functionField.setAccessible(true);
            for (LootFunction f : (LootFunction[]) functionField.get(entry)) {
                if (!isIgnored(f.getClass())) functions.add(f);   //Filter out ignored functions
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return functions;
    }

    /**
     * List.contains on Class compares exact classes, so a subclass of an ignored function is not
     * ignored.
     */
    private static boolean isIgnored(Class<? extends LootFunction> functionClass) {
        return IGNORED_FUNCTIONS.contains(functionClass);
    }

    //Items already seen, by registry name, meta and NBT
    private static final Map<ResourceLocation, Map<Integer, Map<String, Integer>>> seenItems = new HashMap<>();
    /**
     * Normalizes the stack in place, then walks the same three-level key as ItemHandler.findItems,
     * creating missing levels. Returns true only when all three already existed: the first call
     * for an untagged stack returns false and records it, an identical second call returns true.
     * The map is never cleared, so later getPossibleItems calls skip stacks reported earlier.
     */
    private static boolean inList(ItemStack item) {
        ItemHandler.normalize(item);
        boolean seen = true;
        if (seenItems.get(item.func_77973_b().getRegistryName()) == null) {
            seenItems.put(item.func_77973_b().getRegistryName(), new HashMap<>());
            seen = false;
        }
        if (seenItems.get(item.func_77973_b().getRegistryName()).get(item.func_77952_i()) == null) {
            seenItems.get(item.func_77973_b().getRegistryName()).put(item.func_77952_i(), new HashMap<>());
            seen = false;
        }
        String nbt = item.func_77942_o() ? item.func_77978_p().toString() : "{}";
        if (seenItems.get(item.func_77973_b().getRegistryName()).get(item.func_77952_i()).get(nbt) == null) {
            seenItems.get(item.func_77973_b().getRegistryName()).get(item.func_77952_i()).put(nbt, 1);
            seen = false;
        }
        return seen;
    }

    //This will work for modded and default loot tables
    private static EntityEntry getEntityFromTableLocation(ResourceLocation r) {
        String path = r.func_110623_a();
        String[] pathArray = path.split("/");
        for (int i = 0; i < pathArray.length; i++) {
            if (pathArray[i].equalsIgnoreCase("entities")) {
                return ForgeRegistries.ENTITIES.getValue(new ResourceLocation(r.func_110624_b(), pathArray[i+1]));
            }
        }
        return null;
    }

}
