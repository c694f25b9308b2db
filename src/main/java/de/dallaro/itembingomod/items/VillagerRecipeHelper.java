/*
 * Collects the output stacks of villager trades for each profession whose key's func_110624_b()
 * value is not in bannedNamespaces. getPossibleItems reaches the VillagerRegistry instance, its
 * professions, each profession's careers and each career's trade lists by reflection, then
 * getTradeResults runs every trade list against a throwaway villager in each loaded world and
 * keeps func_77946_l() of each recipe's func_77397_d(). A reflection failure stops the walk and
 * returns what was gathered so far.
 */
package de.dallaro.itembingomod.items;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class VillagerRecipeHelper {

    /**
     * Passed to every func_190888_a call, so trade lists that draw from it can produce different
     * recipes between runs.
     */
    private static final Random random = new Random();

    //Returns an instance of the VillagerRegistry
    private static VillagerRegistry getInstance() throws NoSuchFieldException, IllegalAccessException {
        // The field is read with a null target, which only works for a static field.
        Field instance = VillagerRegistry.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        return (VillagerRegistry)instance.get(null);
    }

    //Uses reflection to get all registered Villager Professions except those who come from banned namespaces
    @SuppressWarnings("unchecked")
    private static List<VillagerRegistry.VillagerProfession> getProfessions(VillagerRegistry registry, List<String> bannedNamespaces) throws IllegalAccessException, NoSuchFieldException {
        Field professionField = VillagerRegistry.class.getDeclaredField("REGISTRY");
        professionField.setAccessible(true);
        // REGISTRY is read from the given registry object; the unchecked cast assumes its key and
        // value types.
        RegistryNamespaced<ResourceLocation, VillagerRegistry.VillagerProfession> professionRegistry = (RegistryNamespaced<ResourceLocation, VillagerRegistry.VillagerProfession>) professionField.get(registry);
        List<VillagerRegistry.VillagerProfession> professions = new ArrayList<>();
        for (ResourceLocation r : professionRegistry.func_148742_b()) {
            if (bannedNamespaces.contains(r.func_110624_b())) continue;    //Skip banned namespaces
            professions.add(professionRegistry.func_82594_a(r));
        }
        return professions;
    }

    //Uses reflection to get all careers of a villager profession
    @SuppressWarnings("unchecked")
    private static List<VillagerRegistry.VillagerCareer> getCareers(VillagerRegistry.VillagerProfession profession) throws NoSuchFieldException, IllegalAccessException {
        Field careers = VillagerRegistry.VillagerProfession.class.getDeclaredField("careers");
        careers.setAccessible(true);
        // Returns the career's own list object, not a new list.
        return (List<VillagerRegistry.VillagerCareer>)careers.get(profession);
    }

    //Gets a list of ITradeList of a villager career
    @SuppressWarnings("unchecked")
    private static List<EntityVillager.ITradeList> getTradeList(VillagerRegistry.VillagerCareer career) throws NoSuchFieldException, IllegalAccessException {
        List<EntityVillager.ITradeList> tradeList = new ArrayList<>();
        Field trades = VillagerRegistry.VillagerCareer.class.getDeclaredField("trades");
        trades.setAccessible(true);
        // trades holds a list of lists; all inner lists are flattened into one in order, so
        // getTradeResults applies every trade list no matter which inner list held it.
        List<List<EntityVillager.ITradeList>> tradeListRaw = (List<List<EntityVillager.ITradeList>>) trades.get(career);
        for (List<EntityVillager.ITradeList> l : tradeListRaw) {
            tradeList.addAll(l);
        }
        return tradeList;
    }

    //Gets a list of all results from Traders by applying every ITradeList once per dimension
    private static List<ItemStack> getTradeResults(List<EntityVillager.ITradeList> tradeList) {
        List<ItemStack> result = new ArrayList<>();
        for (World w : FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c) {                   //adds the results for every dimension
            // A fresh villager and recipe list per world keep each world's results separate;
            // results repeat across worlds and are deduplicated by ItemHandler.findItems.
            EntityVillager dummyVillager = new EntityVillager(w);
            MerchantRecipeList merchantRecipeList = new MerchantRecipeList();
            for (EntityVillager.ITradeList trade : tradeList) {
                trade.func_190888_a(dummyVillager, merchantRecipeList, random);                    //Add results to this list
            }
            for (MerchantRecipe recipe : merchantRecipeList) {
                result.add(recipe.func_77397_d().func_77946_l());
            }
            // The dummy villager is passed to func_72900_e of the world it was built in once its
            // recipes are read.
            w.func_72900_e(dummyVillager);
        }
        return result;
    }

    //Collects the trade results of all careers of all non-banned professions
    public static List<ItemStack> getPossibleItems(List<String> bannedNamespaces) {
        List<ItemStack> result = new ArrayList<>();
        // One try covers the whole walk: an exception from any profession or career ends it, and
        // result still holds everything added before.
        try {
            VillagerRegistry instance = getInstance();
            for (VillagerRegistry.VillagerProfession profession : getProfessions(instance, bannedNamespaces)) {
                for (VillagerRegistry.VillagerCareer career : getCareers(profession)) {
                    result.addAll(getTradeResults(getTradeList(career)));
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            System.out.println("Loading villager recipes failed. Couldnt get VillagerRegistry instance, or trade list lookup with reflection failed.");
            e.printStackTrace();
        }
        return result;
    }

}
