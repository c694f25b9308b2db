/*
 * Builds a deduplicated list of obtainable item stacks and compares stacks against a reference.
 * findItems pulls candidates from loot tables in every loaded world, villager trades, crafting and
 * furnace recipes and one level-1 book per enchantment, tags each with its source, drops repeats
 * and fills the static items list that getRandomItem draws from. itemsEqual, tagsEqual and
 * listsEqual decide whether a stack matches a reference, treating the reference's NBT as a subset
 * the other stack must contain. normalize is shared with LootTableUtil so both deduplicate on the
 * same key.
 */
package de.dallaro.itembingomod.items;

import de.dallaro.itembingomod.ItemBingoMod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.init.Items;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ItemHandler {

    /**
     * Deduplicated candidates in discovery order; findItems appends to it without clearing, and
     * getRandomItem hands out these very stacks.
     */
    private static NonNullList<ItemStack> items = NonNullList.func_191196_a();
    /**
     * Size of items taken at the end of findItems; getRandomItem draws below this bound, so it
     * stays 0 until findItems has run.
     */
    private static int itemsLength;
    private static Random random = new Random();

    public static void findItems(List<String> bannedNamespaces) {
        NonNullList<ItemStack> unfilteredItemHeap = NonNullList.func_191196_a();
        // Parallel to unfilteredItemHeap: entry i names the source of heap entry i and is used
        // only in the log line. Each block below records the heap size first and then tags exactly
        // the stacks it added.
        List<String> itemOrigins = new ArrayList<>();
        // Dedupe key tree: registry name, then func_77952_i value, then NBT string; a stack counts
        // as new when any level is missing.
        Map<ResourceLocation, Map<Integer, Map<String, Integer>>> itemTree = new HashMap<>();
        for (ResourceLocation r : LootTableList.func_186374_a()) {
            if (bannedNamespaces.contains(r.func_110624_b())) continue;    //Skip banned namespaces
            // Each loot table is evaluated once per loaded world, so one table can yield the same
            // stacks several times; the combine loop removes such repeats.
            for (WorldServer w : FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c) {
                int sizePrev = unfilteredItemHeap.size();
                unfilteredItemHeap.addAll(LootTableUtil.getPossibleItems(w.func_184146_ak().func_186521_a(r), w, r));
                for (int i = 0; i < unfilteredItemHeap.size()-sizePrev; i++) {
                    itemOrigins.add("LOOT_TABLE");
                }
            }
        }
        //Villager
        int sizePrev = unfilteredItemHeap.size();
        unfilteredItemHeap.addAll(VillagerRecipeHelper.getPossibleItems(bannedNamespaces));
        for (int i = 0; i < unfilteredItemHeap.size()-sizePrev; i++) {
            itemOrigins.add("TRADE_RECIPE");
        }
        //CRAFTING RECIPES
        sizePrev = unfilteredItemHeap.size();
        unfilteredItemHeap.addAll(CraftingRecipeUtil.getRecipeResults(bannedNamespaces));
        for (int i = 0; i < unfilteredItemHeap.size()-sizePrev; i++) {
            itemOrigins.add("CRAFTING_RECIPE");
        }
        //FURNACE RECIPES
        sizePrev = unfilteredItemHeap.size();
        unfilteredItemHeap.addAll(FurnaceRecipeHelper.getResults());
        for (int i = 0; i < unfilteredItemHeap.size()-sizePrev; i++) {
            itemOrigins.add("FURNACE_RECIPE");
        }
        //ENCHANTMENTS (level 1 books, unchecked)
        sizePrev = unfilteredItemHeap.size();
        for (ResourceLocation r : ForgeRegistries.ENCHANTMENTS.getKeys()) {
            Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(r);
            // Keys with no value are skipped; every other enchantment gives one book built with
            // EnchantmentData at level 1.
            if (e == null) continue;
            ItemStack item = new ItemStack(Items.field_151134_bR);
            ItemEnchantedBook.func_92115_a(item, new EnchantmentData(e, 1));
            unfilteredItemHeap.add(item);
        }
        for (int i = 0; i < unfilteredItemHeap.size()-sizePrev; i++) {
            itemOrigins.add("ENCHANTMENTS_UNCHECKED");
        }
        //Combine possibilities
        for (int i = 0; i < unfilteredItemHeap.size(); i++) {
            ItemStack element = unfilteredItemHeap.get(i);
            // Stacks of Items.field_190931_a are dropped; LootTableUtil.getItem also returns this
            // item when its reflection fails, so such entries vanish here.
            if (element.func_77973_b().equals(Items.field_190931_a)) continue;
            // normalize changes the stack in place before keying, so stacks differing only in the
            // values it resets collapse to one entry, and the stored stack is the normalized one.
            normalize(element);
            boolean addItem = false;
            // The three lookups create any missing level and set addItem. Example: a second
            // untagged stack of an item with func_77952_i 0 finds all three levels and is skipped,
            // while the same item with a tag adds only the innermost key and is kept.
            if (itemTree.get(element.func_77973_b().getRegistryName()) == null) {
                itemTree.put(element.func_77973_b().getRegistryName(), new HashMap<>());
                addItem = true;
            }
            if (itemTree.get(element.func_77973_b().getRegistryName()).get(element.func_77952_i()) == null) {
                addItem = true;
                itemTree.get(element.func_77973_b().getRegistryName()).put(element.func_77952_i(), new HashMap<>());
            }
            // Stacks without a tag are keyed by the string "{}".
            String nbt = element.func_77942_o() ? element.func_77978_p().toString() : "{}";
            if (itemTree.get(element.func_77973_b().getRegistryName()).get(element.func_77952_i()).get(nbt) == null) {
                addItem = true;
                itemTree.get(element.func_77973_b().getRegistryName()).get(element.func_77952_i()).put(nbt, 1);
            }
            if (addItem) {
                items.add(element);
                ItemBingoMod.logger.info("Found and added new Item from " + itemOrigins.get(i) + ": " + element.func_77973_b().getRegistryName().toString() + " with meta " + String.valueOf(element.func_77952_i()) + " and NBT " + nbt + ", display name: " + element.func_82833_r());
            }
        }
        itemsLength = items.size();
    }

    /**
     * Rejection sampling: redraws until the index is not in blacklist, then adds it there, so the
     * caller's list grows by one and later calls with it never repeat that index. Needs findItems
     * to have found at least one item, since Random.nextInt throws on a bound of 0, and blacklist
     * must leave some index in 0..itemsLength-1 free or the loop never ends.
     */
    public static ItemStack getRandomItem(List<Integer> blacklist) {
        int index = random.nextInt(itemsLength);
        while (blacklist.contains(index)) {
            index = random.nextInt(itemsLength);
        }
        blacklist.add(index);
        return items.get(index);
    }

    /**
     * Match rule: same registry name, same func_77952_i value after the damage reset, and
     * reference NBT contained in the item's NBT. Both arguments may be changed: a stack whose
     * func_77958_k is above 0 and whose func_77951_h is true gets func_77964_b(0), so a damaged
     * stack can match an undamaged reference.
     */
    public static boolean itemsEqual(ItemStack item, ItemStack reference) {
        //Compare names
        if (!reference.func_77973_b().getRegistryName().equals(item.func_77973_b().getRegistryName())) return false;
        //Compare Meta, but reset the damage of damaged damageable items first
        if (reference.func_77958_k()>0 && reference.func_77951_h()) reference.func_77964_b(0);
        if (item.func_77958_k()>0 && item.func_77951_h()) item.func_77964_b(0);
        if (reference.func_77952_i()!=item.func_77952_i()) return false;
        //Compare NBT recursively
        return tagsEqual(item.func_77978_p(), reference.func_77978_p());
    }

    /**
     * Subset match: every key of referenceNBT must exist in itemNBT with the same func_74732_a
     * type and a matching value; keys only itemNBT has are ignored. Identical references,
     * including both null, match; exactly one null fails.
     */
    private static boolean tagsEqual(NBTTagCompound itemNBT, NBTTagCompound referenceNBT) {
        if (referenceNBT == itemNBT) return true;
        if (referenceNBT == null || itemNBT == null) return false;
        Set<String> referenceKeySet = referenceNBT.func_150296_c();
        for (String key : referenceKeySet) {
            if (!itemNBT.func_74764_b(key)) return false;
            NBTBase itemNBTValue = itemNBT.func_74781_a(key);
            NBTBase referenceNBTValue = referenceNBT.func_74781_a(key);
            if (referenceNBTValue.func_74732_a() != itemNBTValue.func_74732_a()) return false;  //Check if both are of the same type
            if (referenceNBTValue.equals(itemNBTValue)) continue;
            // A value unequal by equals still passes if both are lists that pass listsEqual or
            // compounds that pass tagsEqual recursively; any other unequal value fails the whole
            // comparison.
            if (!(referenceNBTValue instanceof NBTTagList && listsEqual(((NBTTagList) itemNBTValue), ((NBTTagList) referenceNBTValue)))) {
                if (!(referenceNBTValue instanceof NBTTagCompound && tagsEqual(((NBTTagCompound) itemNBTValue), ((NBTTagCompound) referenceNBTValue)))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Every reference element must be matched by some element of list; list may hold more. One
     * list element can match several reference elements, so counts are not compared.
     */
    private static boolean listsEqual(NBTTagList list, NBTTagList reference) {
        // Size and element-type checks come first: list must be at least as long as reference and
        // hold the same func_150303_d type.
        if (list.func_74745_c() < reference.func_74745_c()) return false;
        int refId = reference.func_150303_d();
        if (refId != list.func_150303_d()) return false;
        if (refId == Constants.NBT.TAG_LIST) {
            outerLoopOne: for (NBTBase referenceElement : reference) {
                for (NBTBase listElement : list) {
                    if (listsEqual(((NBTTagList) listElement), ((NBTTagList) referenceElement))) continue outerLoopOne;
                }
                return false;
            }
            return true;
        }
        if (refId == Constants.NBT.TAG_COMPOUND) {
            outerLoopTwo: for (NBTBase referenceElement : reference) {
                for (NBTBase listElement : list) {
                    if (tagsEqual((NBTTagCompound) listElement, (NBTTagCompound) referenceElement)) continue outerLoopTwo;
                }
                return false;
            }
            return true;
        }
        // For other element types, a set difference: reference values go in as keys, every list
        // value is removed, and any key left means a missing value. Example: reference [1,2] with
        // list [2,3,1] leaves nothing, true; with list [1,1,3] it leaves 2, false.
        HashMap<NBTBase, Integer> referenceElements = new HashMap<>();
        reference.forEach(referenceValue -> referenceElements.put(referenceValue, 1));
        list.forEach(listValue -> referenceElements.remove(listValue));
        return referenceElements.isEmpty();
    }

    /**
     * Sets func_190920_e to 1 and, when the item's func_77645_m is true, func_77964_b to 0,
     * changing the stack in place. findItems and LootTableUtil.inList call it before building
     * their keys, so stacks differing only in these values share one key.
     */
    public static void normalize(ItemStack i) {
        i.func_190920_e(1);
        if (i.func_77973_b().func_77645_m()) i.func_77964_b(0);
    }
}
