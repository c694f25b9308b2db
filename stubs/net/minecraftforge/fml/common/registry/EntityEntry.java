// Stand-in for Forge's class EntityEntry: an entity class that can be made in a world.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEntry {
    private final Class<? extends Entity> entityClass;

    public EntityEntry(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
    }

    public Entity newInstance(World world) {
        try {
            return entityClass.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
