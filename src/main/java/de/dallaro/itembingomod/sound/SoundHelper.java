/*
 * Plays a sound for a single player by sending a sound packet over that player's own connection,
 * so only that client receives it.
 */
package de.dallaro.itembingomod.sound;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.play.server.SPacketSoundEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class SoundHelper {
    /**
     * Sounds callers use for team gains and for the game end; each is a vanilla entry from
     * SoundEvents.
     */
    public static final SoundEvent MY_TEAM_GAINED_ITEM = SoundEvents.field_187604_bf;
    public static final SoundEvent OTHER_TEAM_GAINED_ITEM = SoundEvents.field_187883_gR;
    public static final SoundEvent GAME_ENDED = SoundEvents.field_187802_ec;

    public static void playSound(EntityPlayer p, SoundEvent event) {
        EntityPlayerMP emp = (EntityPlayerMP) p;

        // The packet places the sound at the coordinates read from the player, in the PLAYERS
        // category, with volume and pitch both 1.
        emp.field_71135_a.func_147359_a(new SPacketSoundEffect(
                event,
                SoundCategory.PLAYERS,
                emp.field_70165_t,
                emp.field_70163_u,
                emp.field_70161_v,
                1,
                1
        ));
    }
}
