package de.dallaro.itembingomod;

import de.dallaro.itembingomod.inventory.InventoryHelper;
import de.dallaro.itembingomod.items.ItemHandler;
import de.dallaro.itembingomod.sound.SoundHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * One team's bingo grid: size × size items, row by row, and which of them the team has found.
 */
public class Grid {
    public static final NBTTagCompound mapIdentifierKey = new NBTTagCompound();

    static {
        mapIdentifierKey.func_74778_a("zzzitembingo", "map");
    }

    private final byte size;
    private final ItemStack[] items;
    private final boolean[] found;
    /**
     * The team's own list, so a player who rejoins is reached under the new object.
     */
    private final List<EntityPlayer> players;

    /**
     * The template of a same-map game, for no team of its own.
     */
    public Grid(byte size) {
        this(size, new ArrayList<>());
    }

    public Grid(byte size, List<EntityPlayer> players) {
        this.size = size;
        this.items = new ItemStack[size * size];
        this.found = new boolean[size * size];
        this.players = players;
        // One blacklist for the whole grid, so no item stands twice.
        List<Integer> blacklist = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            items[i] = ItemHandler.getRandomItem(blacklist);
        }
    }

    /**
     * The same items as g, with found marks of its own.
     */
    public Grid(Grid g, List<EntityPlayer> players) {
        this.size = g.size;
        this.items = g.items;
        this.found = new boolean[g.items.length];
        this.players = players;
    }

    /**
     * Marks every grid item the picked-up stack matches. Returns true when a whole row, column or
     * diagonal is found.
     */
    public boolean checkItem(ItemStack item, EntityPlayer p) {
        boolean gained = false;
        for (int i = 0; i < items.length; i++) {
            // itemsEqual resets the damage of the stacks it is given, so it gets a copy of the
            // picked-up stack.
            if (!found[i] && ItemHandler.itemsEqual(item.func_77946_l(), items[i])) {
                found[i] = true;
                gained = true;
            }
        }
        if (!gained) {
            return false;
        }

        for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
            SoundHelper.playSound(player, isMember(player) ? SoundHelper.MY_TEAM_GAINED_ITEM : SoundHelper.OTHER_TEAM_GAINED_ITEM);
        }
        for (EntityPlayer player : players) {
            InventoryHelper.update(player);
        }

        boolean diagonal = true;
        boolean antiDiagonal = true;
        for (int i = 0; i < size; i++) {
            boolean row = true;
            boolean column = true;
            for (int j = 0; j < size; j++) {
                row &= found[i * size + j];
                column &= found[j * size + i];
            }
            if (row || column) {
                return true;
            }
            diagonal &= found[i * size + i];
            antiDiagonal &= found[i * size + size - 1 - i];
        }
        return diagonal || antiDiagonal;
    }

    /**
     * Grid row r, column c stands in slot r * 9 + c: a copy of the item, or a lime pane once found.
     */
    public InventoryBasic getInventory(EntityPlayer p) {
        InventoryBasic inventory = new InventoryBasic("Bingo", false, size * 9);
        for (int i = 0; i < items.length; i++) {
            inventory.func_70299_a(i / size * 9 + i % size,
                    found[i] ? new ItemStack(Blocks.field_150397_co, 1, 5) : items[i].func_77946_l());
        }
        return inventory;
    }

    public ITextComponent getTitle(EntityPlayer p) {
        return new TextComponentString("Bingo").func_150255_a(new Style().func_150238_a(TeamHandler.getColor(p)));
    }

    private boolean isMember(EntityPlayer p) {
        for (EntityPlayer player : players) {
            if (player.func_110124_au().equals(p.func_110124_au())) {
                return true;
            }
        }
        return false;
    }
}
