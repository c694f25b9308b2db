// Stand-in for Minecraft's class LootContext: the world, the looted entity, the killing damage and
// the player a loot roll happens with.
package net.minecraft.world.storage.loot;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;

public class LootContext {
    public final WorldServer world;
    public final Entity lootedEntity;
    public final DamageSource damageSource;
    public final EntityPlayer player;

    /**
     * Unlike Minecraft's context, holds no luck and no loot table manager, and exposes public
     * fields where Minecraft has getters.
     */
    private LootContext(Builder builder) {
        this.world = builder.world;
        this.lootedEntity = builder.lootedEntity;
        this.damageSource = builder.damageSource;
        this.player = builder.player;
    }

    public static class Builder {
        private final WorldServer world;
        private Entity lootedEntity;
        private DamageSource damageSource;
        private EntityPlayer player;

        public Builder(WorldServer world) {
            this.world = world;
        }

        public Builder func_186472_a(Entity entity) {
            this.lootedEntity = entity;
            return this;
        }

        public Builder func_186473_a(DamageSource source) {
            this.damageSource = source;
            return this;
        }

        public Builder func_186470_a(EntityPlayer player) {
            this.player = player;
            return this;
        }

        public LootContext func_186471_a() {
            return new LootContext(this);
        }
    }
}
