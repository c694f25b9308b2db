/*
 * Routes Forge events for players on a team to the mod's inventory, team and pending-player
 * helpers. Ordinary item pickups go to TeamHandler.checkItem. Right-clicks with a mod item open
 * the grid view, backpack or crafting screen, chosen by the item's "zzzitembingo" tag. Tosses of
 * mod items are undone. Logout queues a team member's UUID with TeamHandler, and every login is
 * passed to handlePending.
 */
package de.dallaro.itembingomod.listeners;

import de.dallaro.itembingomod.Grid;
import de.dallaro.itembingomod.Team;
import de.dallaro.itembingomod.TeamHandler;
import de.dallaro.itembingomod.inventory.InventoryHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class GameListeners {
    @SubscribeEvent
    public void onInventoryClose(PlayerContainerEvent.Close e) {
        InventoryHelper.onInventoryClose(e.getEntityPlayer(), e.getContainer().field_75152_c);
    }

    @SubscribeEvent
    public void onPlayerPickupItem(EntityItemPickupEvent e) {
        // The cast to EntityPlayer at the end of this method depends on this check.
        if (!(e.getEntity() instanceof EntityPlayer)) return;
        ItemStack item = e.getItem().func_92059_d();
        // Mod items are skipped so they never reach checkItem; only team members go on to the
        // check.
        if (InventoryHelper.isModItem(item)) return;
        if (!TeamHandler.inTeam(e.getEntityPlayer().func_110124_au())) return;
        TeamHandler.checkItem((EntityPlayer) e.getEntity(), e.getItem().func_92059_d());
    }

    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent.RightClickItem e) {
        EntityPlayer p = e.getEntityPlayer();
        ItemStack item = p.func_184614_ca();
        if (!TeamHandler.inTeam(p.func_110124_au())) return;
        if (!InventoryHelper.isModItem(item)) return;
        // Each check reads the held item's "zzzitembingo" string and compares it with the same key
        // on a stored identifier tag; the three checks are not exclusive, so every match opens its
        // screen.
        if (item.func_77978_p().func_74779_i("zzzitembingo")
            .contentEquals(Grid.mapIdentifierKey.func_74779_i("zzzitembingo"))) {
            InventoryHelper.openGuiInventory(p);
        }
        if (item.func_77978_p().func_74779_i("zzzitembingo")
            .contentEquals(Team.backpackIdentifierKey.func_74779_i("zzzitembingo"))) {
            InventoryHelper.openBackpack(p);
        }
        if (item.func_77978_p().func_74779_i("zzzitembingo")
            .contentEquals(Team.craftingIdentifierKey.func_74779_i("zzzitembingo"))) {
            InventoryHelper.openCrafting(p);
        }
    }

    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent.RightClickBlock e) {
        EntityPlayer p = e.getEntityPlayer();
        ItemStack item = p.func_184614_ca();
        if (!TeamHandler.inTeam(p.func_110124_au())) return;
        if (!InventoryHelper.isModItem(item)) return;
        if (item.func_77978_p().func_74779_i("zzzitembingo")
                .contentEquals(Grid.mapIdentifierKey.func_74779_i("zzzitembingo"))) {
            InventoryHelper.openGuiInventory(p);
        }
        if (item.func_77978_p().func_74779_i("zzzitembingo")
                .contentEquals(Team.backpackIdentifierKey.func_74779_i("zzzitembingo"))) {
            InventoryHelper.openBackpack(p);
        }
        if (item.func_77978_p().func_74779_i("zzzitembingo")
                .contentEquals(Team.craftingIdentifierKey.func_74779_i("zzzitembingo"))) {
            InventoryHelper.openCrafting(p);
        }
        // Cancelling runs for every mod item held by a team member, matched or not, so the block
        // itself never receives the click.
        e.setCanceled(true);
    }

    @SubscribeEvent
    public void onPlayerDropItem(ItemTossEvent e) {
        // The event's entity is the thrown item; the thrower is getPlayer().
        if (!TeamHandler.inTeam(e.getPlayer().func_110124_au())) return;
        ItemStack item = e.getEntityItem().func_92059_d();
        if(!InventoryHelper.isModItem(item)) return;
        // The tossed stack is put back into the thrower's inventory and the toss is cancelled, so
        // team members cannot drop mod items.
        e.getPlayer().field_71071_by.func_70441_a(item);
        e.setCanceled(true);
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent e) {
        TeamHandler.handlePending(e.player);
    }

    @SubscribeEvent
    public void onPlayerQuit(PlayerEvent.PlayerLoggedOutEvent e) {
        // Only team members are queued, and by UUID rather than player object; on login,
        // handlePending is called for every player, team member or not.
        if (!TeamHandler.inTeam(e.player.func_110124_au())) return;
        TeamHandler.addPending(e.player.func_110124_au());
    }
}
