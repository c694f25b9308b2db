// Stand-in for Minecraft's class EntityVillager: a merchant, and the trade lists its careers offer.
package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IMerchant;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;

public class EntityVillager extends Entity implements IMerchant {
    public EntityVillager(World world) {
        super(world);
    }

    public interface ITradeList {
        void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random);
    }
}
