// Stand-in for Minecraft's class SPacketSoundEffect: a sound played at a position.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class SPacketSoundEffect implements Packet {
    private final SoundEvent sound;
    private final SoundCategory category;
    /**
     * Coordinates are exact here, while the game's packet stores each one as an int of eight times
     * its value.
     */
    private final double x;
    private final double y;
    private final double z;
    private final float volume;
    private final float pitch;

    public SPacketSoundEffect(SoundEvent sound, SoundCategory category, double x, double y, double z, float volume, float pitch) {
        this.sound = sound;
        this.category = category;
        this.x = x;
        this.y = y;
        this.z = z;
        this.volume = volume;
        this.pitch = pitch;
    }

    @Override
    public String toString() {
        return "sound " + sound + " " + category + " at " + x + " " + y + " " + z + " volume " + volume + " pitch " + pitch;
    }
}
