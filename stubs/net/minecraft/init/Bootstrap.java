// Stand-in for Minecraft's class Bootstrap: registers the stand-in vanilla content before mods load:
// items, crafting and furnace recipes, loot tables, a villager profession with its trades, an entity
// and two enchantments.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraft.world.storage.loot.functions.SetCount;
import net.minecraft.world.storage.loot.functions.SetMetadata;
import net.minecraft.world.storage.loot.functions.Smelt;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class Bootstrap {
    private static final String ITEMS = "diamond emerald iron_ingot gold_ingot coal stick planks log cobblestone stone "
            + "sand glass glass_pane wool dye string flint feather leather book sugar_cane sugar wheat bread apple "
            + "golden_apple torch furnace bucket compass clock redstone bow arrow iron_ore gold_ore porkchop "
            + "cooked_porkchop beef cooked_beef clay_ball brick bone rotten_flesh saddle name_tag pumpkin_pie melon";
    private static final String DAMAGEABLE = "iron_sword iron_axe iron_shovel shears fishing_rod";
    /**
     * "result=ingredient,ingredient", where an item may carry its metadata as "dye:4".
     */
    private static final String RECIPES = "crafting_table=planks planks=log stick=planks torch=coal,stick "
            + "chest=planks furnace=cobblestone iron_pickaxe=iron_ingot,stick iron_sword=iron_ingot,stick "
            + "iron_axe=iron_ingot,stick iron_shovel=iron_ingot,stick bucket=iron_ingot compass=iron_ingot,redstone "
            + "clock=gold_ingot,redstone shears=iron_ingot bow=stick,string arrow=flint,stick,feather "
            + "fishing_rod=stick,string paper=sugar_cane sugar=sugar_cane book=paper,leather bread=wheat "
            + "golden_apple=gold_ingot,apple glass_pane=glass wool=string";
    private static final String SMELTING = "iron_ore=iron_ingot gold_ore=gold_ingot sand=glass cobblestone=stone "
            + "porkchop=cooked_porkchop beef=cooked_beef clay_ball=brick log=coal:1";
    private static boolean registered;

    /**
     * Minecraft's Bootstrap registers all vanilla content; this one registers only what is listed
     * below, and, as in Minecraft, a second call returns at once.
     */
    public static void register() {
        if (registered) {
            return;
        }
        registered = true;
        // Loads the item and block types that Items and Blocks name, so the recipes below find them.
        Item[] named = {Items.field_151121_aF, Blocks.field_150486_ae.item};
        for (String name : ITEMS.split(" ")) {
            new Item(name, 0);
        }
        for (String name : DAMAGEABLE.split(" ")) {
            new Item(name, 250);
        }
        for (String recipe : RECIPES.split(" ")) {
            String[] parts = recipe.split("[=,]");
            Ingredient[] ingredients = new Ingredient[parts.length - 1];
            for (int i = 1; i < parts.length; i++) {
                ingredients[i - 1] = new Ingredient(stack(parts[i]));
            }
            // Every recipe here is shapeless, needs one of each listed ingredient and yields one
            // item, whereas in Minecraft, for example, a log gives four planks and a crafting
            // table takes four planks.
            addRecipe(parts[0], stack(parts[0]), ingredients);
        }
        for (int color = 0; color < 16; color++) {
            Ingredient dye = new Ingredient(stack("dye:" + color));
            addRecipe("stained_glass_pane_" + color, stack("stained_glass_pane:" + color), new Ingredient(stack("glass_pane")), dye);
            addRecipe("wool_" + color, stack("wool:" + color), new Ingredient(stack("wool")), dye);
        }
        for (String recipe : SMELTING.split(" ")) {
            FurnaceRecipes.func_77602_a().addSmeltingRecipe(stack(recipe.split("=")[0]), stack(recipe.split("=")[1]));
        }

        ForgeRegistries.ENTITIES.register(new ResourceLocation("villager"), new EntityEntry(EntityVillager.class));
        LootTableManager.load(new ResourceLocation("entities/villager"), new LootTable(new LootPool(
                new LootEntryItem(item("rotten_flesh"), new SetCount(0, 2)), new LootEntryItem(item("porkchop"), new Smelt()))));
        // Minecraft's simple_dungeon table has many more entries than these two pools.
        LootTableManager.load(new ResourceLocation("chests/simple_dungeon"), new LootTable(
                new LootPool(new LootEntryItem(item("saddle")), new LootEntryItem(item("name_tag"))),
                new LootPool(new LootEntryItem(item("bone"), new SetCount(1, 8)), new LootEntryItem(item("golden_apple"), new SetMetadata(1, 1)))));

        VillagerRegistry.VillagerProfession farmer = new VillagerRegistry.VillagerProfession();
        new VillagerRegistry.VillagerCareer(farmer)
                .addTrade(1, trade("wheat", "emerald"), trade("emerald", "bread"))
                .addTrade(2, trade("emerald", "pumpkin_pie"), trade("emerald", "apple"), trade("emerald", "melon"));
        VillagerRegistry.register(new ResourceLocation("farmer"), farmer);

        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("sharpness"), new Enchantment((short) 16));
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("efficiency"), new Enchantment((short) 32));
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
    }

    private static ItemStack stack(String nameAndMeta) {
        String[] parts = nameAndMeta.split(":");
        return new ItemStack(item(parts[0]), 1, parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }

    private static void addRecipe(String name, ItemStack result, Ingredient... ingredients) {
        CraftingManager.field_193380_a.putObject(new ResourceLocation(name), new ShapelessRecipes(result, ingredients));
    }

    /**
     * Sells one sell item for one to three buy items.
     */
    private static EntityVillager.ITradeList trade(String buy, String sell) {
        return (merchant, recipes, random) -> {
            ItemStack price = stack(buy);
            price.func_190920_e(1 + random.nextInt(3));
            recipes.add(new MerchantRecipe(price, stack(sell)));
        };
    }
}
