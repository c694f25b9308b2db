// Stand-in for Minecraft's class EntityPlayer: a player's profile, inventory, open window and food.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final Container field_71069_bz;
    public Container field_71070_bA;
    private final FoodStats foodStats = new FoodStats();
    private final GameProfile gameProfile;

    public EntityPlayer(World world, GameProfile gameProfile) {
        super(world);
        this.gameProfile = gameProfile;
        this.uniqueID = gameProfile.getId();
        // Unlike Minecraft's player window, with crafting, armor and offhand slots first, this one
        // holds only the 36 inventory slots, in inventory order.
        this.field_71069_bz = new Container() {
            {
                addSlots(field_71071_by);
            }

            public boolean func_75145_c(EntityPlayer player) {
                return true;
            }
        };
        this.field_71070_bA = field_71069_bz;
    }

    @Override
    public String func_70005_c_() {
        return gameProfile.getName();
    }

    public ItemStack func_184614_ca() {
        return field_71071_by.getCurrentItem();
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    public GameProfile func_146103_bH() {
        return gameProfile;
    }
}
