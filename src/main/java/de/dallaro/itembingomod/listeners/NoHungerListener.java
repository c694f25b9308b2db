/*
 * On every player tick, team members get func_75114_a(20) called on their func_71024_bL object;
 * players outside a team are left untouched.
 */
package de.dallaro.itembingomod.listeners;

import de.dallaro.itembingomod.TeamHandler;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class NoHungerListener {
    @SubscribeEvent
    public void onHunger(TickEvent.PlayerTickEvent e) {
        if(!TeamHandler.inTeam(e.player.func_110124_au())) return;
        e.player.func_71024_bL().func_75114_a(20);
    }
}
