/*
 * Opens server-side windows for a player and tracks which one is the bingo window. Each open
 * method takes a fresh window id, sends the open-window packet (and, for chests, the slot
 * contents), makes the new container the player's current one, adds the player as its listener and
 * posts a Forge PlayerContainerEvent.Open. Only openGuiInventory and update record the id in
 * openGuiInventories. onInventoryClose removes that id and isGuiWindow reads it, so callers can
 * tell the bingo window from backpack or crafting windows, which are never recorded.
 */
package de.dallaro.itembingomod.inventory;

import de.dallaro.itembingomod.TeamHandler;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketOpenWindow;
import net.minecraft.network.play.server.SPacketWindowItems;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;

public class InventoryHelper
{
    /**
     * Holds one entry per player: the id of the last bingo window opened for them. An entry lasts
     * until onInventoryClose is called with the matching id.
     */
    private static final HashMap<EntityPlayer, Integer> openGuiInventories = new HashMap<>();

    public static void onInventoryClose(EntityPlayer player, int windowId)
    {
        // The two-argument remove drops the entry only if the stored id equals windowId; a close
        // reported for id 5 while the map holds 4 keeps the entry.
        openGuiInventories.remove(player, windowId);
    }

    public static boolean isGuiWindow(int windowId, EntityPlayer player)
    {
        // The stored Integer is unboxed for ==, so ids compare by value; containsKey is checked
        // first so a missing entry is never unboxed.
        return openGuiInventories.containsKey(player) && openGuiInventories.get(player) == windowId;
    }

    public static boolean isModItem(ItemStack item)
    {
        if (item == null || item.func_77973_b() == Items.field_190931_a)
            return false;

        // A stack counts as a mod item only if it has a tag holding the key 'zzzitembingo'; the
        // value under that key is not read.
        return item.func_77942_o() && item.func_77978_p().func_74764_b("zzzitembingo");
    }

    public static void openGuiInventory(EntityPlayer player)
    {
        // Throws ClassCastException for a player that is not an EntityPlayerMP; the same cast
        // appears in every open method.
        EntityPlayerMP emp = (EntityPlayerMP) player;
        // Called before anything reads field_71139_cq, so both packets, the container and the map
        // entry share the new id.
        emp.func_71117_bO();

        BingoGuiChest bingoGui = new BingoGuiChest(emp.field_71071_by, TeamHandler.getInventory(player), player);

        emp.field_71135_a.func_147359_a(new SPacketOpenWindow(emp.field_71139_cq, "minecraft:container", TeamHandler.getTitle(player), bingoGui.func_85151_d().func_70302_i_()));

        NonNullList<ItemStack> items = NonNullList.func_191196_a();

        // Copies every slot of the team inventory, in slot order, into the list sent to the
        // client.
        for (int i = 0; i < bingoGui.func_85151_d().func_70302_i_(); ++i)
        {
            items.add(bingoGui.func_85151_d().func_70301_a(i));
        }

        emp.field_71135_a.func_147359_a(new SPacketWindowItems(emp.field_71139_cq, items));
        emp.field_71070_bA = bingoGui;
        emp.field_71070_bA.field_75152_c = emp.field_71139_cq;
        emp.field_71070_bA.func_75132_a(emp);

        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(emp, bingoGui));

        openGuiInventories.put(player, emp.field_71139_cq);
    }

    public static void openBackpack(EntityPlayer player)
    {
        EntityPlayerMP emp = (EntityPlayerMP) player;
        emp.func_71117_bO();

        // Not recorded in openGuiInventories, so isGuiWindow is false for this window and update
        // leaves it alone.
        ContainerChest backpack = new ContainerChest(emp.field_71071_by, TeamHandler.getBackpack(player), player);

        emp.field_71135_a.func_147359_a(new SPacketOpenWindow(emp.field_71139_cq, "minecraft:container", new TextComponentString("Backpack"), backpack.func_85151_d().func_70302_i_()));

        NonNullList<ItemStack> items = NonNullList.func_191196_a();

        for (int i = 0; i < backpack.func_85151_d().func_70302_i_(); ++i)
        {
            items.add(backpack.func_85151_d().func_70301_a(i));
        }

        emp.field_71135_a.func_147359_a(new SPacketWindowItems(emp.field_71139_cq, items));
        emp.field_71070_bA = backpack;
        emp.field_71070_bA.field_75152_c = emp.field_71139_cq;
        emp.field_71070_bA.func_75132_a(emp);

        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(emp, backpack));
    }

    public static void openCrafting(EntityPlayer player)
    {
        EntityPlayerMP emp = (EntityPlayerMP) player;
        emp.func_71117_bO();

        BingoCraftingContainer container = new BingoCraftingContainer(emp.field_71071_by, emp.field_70170_p, emp.func_180425_c());

        // Sent with a slot count of 0 and followed by no item packet, unlike the chest windows.
        emp.field_71135_a.func_147359_a(new SPacketOpenWindow(emp.field_71139_cq, "minecraft:crafting_table", new TextComponentString("Crafting"), 0));
        emp.field_71070_bA = container;
        emp.field_71070_bA.field_75152_c = emp.field_71139_cq;
        emp.field_71070_bA.func_75132_a(emp);

        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(player, container));
    }

    public static void update(EntityPlayer player)
    {
        // Only players with a recorded bingo window are refreshed; others keep whatever window
        // they have open.
        if (!openGuiInventories.containsKey(player))
            return;

        EntityPlayerMP emp = (EntityPlayerMP) player;
        // Each refresh takes a new window id and the map entry moves to it. For example, a window
        // opened as 4 becomes 5, and a later close reported for 4 no longer removes the entry.
        emp.func_71117_bO();

        BingoGuiChest chestNew = new BingoGuiChest(emp.field_71071_by, TeamHandler.getInventory(player), emp);

        // Unlike openGuiInventory, the new container is installed before the packets are sent,
        // with contents re-read from TeamHandler.getInventory.
        emp.field_71070_bA = chestNew;
        emp.field_71070_bA.field_75152_c = emp.field_71139_cq;
        emp.field_71070_bA.func_75132_a(emp);

        emp.field_71135_a.func_147359_a(new SPacketOpenWindow(emp.field_71139_cq, "minecraft:container", TeamHandler.getTitle(player), chestNew.func_85151_d().func_70302_i_()));

        NonNullList<ItemStack> items = NonNullList.func_191196_a();

        for (int i = 0; i < chestNew.func_85151_d().func_70302_i_(); ++i)
        {
            items.add(chestNew.func_85151_d().func_70301_a(i));
        }

        emp.field_71135_a.func_147359_a(new SPacketWindowItems(emp.field_71139_cq, items));

        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(player, chestNew));

        openGuiInventories.put(player, emp.field_71139_cq);
    }
}
