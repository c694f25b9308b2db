// Stand-in for Minecraft's class World: a dimension's entities, placed blocks, game rules and loot
// tables. Item entities print on the server console as they spawn.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.loot.LootTableManager;

public class World {
    public final int dimension;
    public final List<Entity> loadedEntityList = new ArrayList<>();
    private final MinecraftServer server;
    private final Map<BlockPos, Block> blocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    private final LootTableManager lootTableManager = new LootTableManager();

    public World(MinecraftServer server, int dimension) {
        this.server = server;
        this.dimension = dimension;
    }

    public boolean func_72838_d(Entity entity) {
        loadedEntityList.add(entity);
        // An item entity with an empty stack dies on its first tick in the game, so it is not shown.
        if (entity instanceof EntityItem && !((EntityItem) entity).func_92059_d().isEmpty()) {
            server.say("world " + dimension + ": item " + ((EntityItem) entity).func_92059_d() + " at " + entity.func_180425_c());
        }
        return true;
    }

    public void func_72900_e(Entity entity) {
        loadedEntityList.remove(entity);
    }

    public Block getBlock(BlockPos pos) {
        return blocks.get(pos);
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public LootTableManager func_184146_ak() {
        return lootTableManager;
    }
}
