// Stand-in for Forge's class VillagerRegistry: villager professions, their careers and each career's
// trades by level.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class VillagerRegistry {
    private static final VillagerRegistry INSTANCE = new VillagerRegistry();
    private final RegistryNamespaced<ResourceLocation, VillagerProfession> REGISTRY = new RegistryNamespaced<>();

    public static void register(ResourceLocation name, VillagerProfession profession) {
        INSTANCE.REGISTRY.putObject(name, profession);
    }

    public static class VillagerProfession {
        private final List<VillagerCareer> careers = new ArrayList<>();
    }

    public static class VillagerCareer {
        private final List<List<EntityVillager.ITradeList>> trades = new ArrayList<>();

        public VillagerCareer(VillagerProfession parent) {
            parent.careers.add(this);
        }

        /**
         * Pads skipped levels with empty lists, where Forge throws if a level skips ahead; level 0
         * throws here from the list lookup.
         */
        public VillagerCareer addTrade(int level, EntityVillager.ITradeList... tradeLists) {
            while (trades.size() < level) {
                trades.add(new ArrayList<>());
            }
            trades.get(level - 1).addAll(Arrays.asList(tradeLists));
            return this;
        }
    }
}
