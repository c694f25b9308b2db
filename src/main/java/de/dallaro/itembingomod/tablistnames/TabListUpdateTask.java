/*
 * Refreshes tab-list colours in both directions when a player logs in or changes dimension: the
 * player's own name is sent to everyone online, then every online name is sent to that player.
 */
package de.dallaro.itembingomod.tablistnames;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class TabListUpdateTask {
    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent e) {
        TabListHelper.updateOneNameForAllPlayers(e.player);
        TabListHelper.updateAllNamesForReceiver(e.player);
    }

    @SubscribeEvent
    public void onPlayerChangeWorld(PlayerEvent.PlayerChangedDimensionEvent e) {
        TabListHelper.updateOneNameForAllPlayers(e.player);
        TabListHelper.updateAllNamesForReceiver(e.player);
    }
}
