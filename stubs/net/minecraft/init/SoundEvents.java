// Stand-in for Minecraft's class SoundEvents: the sounds the mod plays, named by their fields.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187604_bf = new SoundEvent(new ResourceLocation("field_187604_bf"));
    public static final SoundEvent field_187883_gR = new SoundEvent(new ResourceLocation("field_187883_gR"));
    public static final SoundEvent field_187802_ec = new SoundEvent(new ResourceLocation("field_187802_ec"));
}
