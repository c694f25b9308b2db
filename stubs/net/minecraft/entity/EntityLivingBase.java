// Stand-in for Minecraft's class EntityLivingBase: a living entity that holds an item.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) {
        super(world);
    }

    public abstract ItemStack func_184614_ca();
}
