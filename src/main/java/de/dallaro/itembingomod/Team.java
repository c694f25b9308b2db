package de.dallaro.itembingomod;

import de.dallaro.itembingomod.tablistnames.TabListHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;

/**
 * A team's players, colour, shared backpack and grid.
 */
public class Team {
    public static final NBTTagCompound backpackIdentifierKey = new NBTTagCompound();
    public static final NBTTagCompound craftingIdentifierKey = new NBTTagCompound();

    static {
        backpackIdentifierKey.func_74778_a("zzzitembingo", "backpack");
        craftingIdentifierKey.func_74778_a("zzzitembingo", "crafting");
    }

    private final List<EntityPlayer> players;
    private final TextFormatting color;
    private final InventoryBasic backpack;
    private final Grid grid;

    /**
     * backpackSize is in rows of 9. Each player gets the marked items and the team colour in the
     * tab list.
     */
    public Team(List<EntityPlayer> players, TextFormatting color, int backpackSize, boolean withPickaxe,
                boolean withCraftingTable, Grid grid) {
        this.players = players;
        this.color = color;
        this.backpack = new InventoryBasic("Backpack", false, backpackSize * 9);
        this.grid = grid;

        for (EntityPlayer p : players) {
            p.field_71071_by.func_70441_a(markedItem(new ItemStack(Items.field_151121_aF), "Bingo", Grid.mapIdentifierKey));
            p.field_71071_by.func_70441_a(markedItem(new ItemStack(Blocks.field_150486_ae), "Backpack", backpackIdentifierKey));
            if (withCraftingTable) {
                p.field_71071_by.func_70441_a(markedItem(new ItemStack(Blocks.field_150462_ai), "Crafting", craftingIdentifierKey));
            }
            // The pickaxe carries no key, so it counts as a plain item.
            if (withPickaxe) {
                p.field_71071_by.func_70441_a(new ItemStack(Items.field_151035_b));
            }
            TabListHelper.setDisplayName(p, color);
        }
    }

    private static ItemStack markedItem(ItemStack item, String name, NBTTagCompound key) {
        item.func_77982_d(key.func_74737_b());
        item.func_151001_c(name);
        return item;
    }

    public Grid getGrid() {
        return grid;
    }

    public TextFormatting getColor() {
        return color;
    }

    public InventoryBasic getBackpack() {
        return backpack;
    }

    public List<EntityPlayer> getPlayers() {
        return players;
    }

    /**
     * A player who logs in again is a new object; it takes the place of the member with the same
     * UUID.
     */
    public void addPlayer(EntityPlayer p) {
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).func_110124_au().equals(p.func_110124_au())) {
                players.set(i, p);
            }
        }
    }
}
