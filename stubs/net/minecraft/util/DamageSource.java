// Stand-in for Minecraft's class DamageSource: the damage sources the mod names, by their fields.
package net.minecraft.util;

public class DamageSource {
    /**
     * Each type string is its field name, not the game's type name, and none has the game's fire
     * or unblockable flags.
     */
    public static final DamageSource field_82728_o = new DamageSource("field_82728_o"),
            field_76367_g = new DamageSource("field_76367_g"), field_191291_g = new DamageSource("field_191291_g"),
            field_188407_q = new DamageSource("field_188407_q"), field_76369_e = new DamageSource("field_76369_e"),
            field_76379_h = new DamageSource("field_76379_h"), field_82729_p = new DamageSource("field_82729_p"),
            field_191552_t = new DamageSource("field_191552_t"), field_188406_j = new DamageSource("field_188406_j"),
            field_76377_j = new DamageSource("field_76377_j"), field_190095_e = new DamageSource("field_190095_e"),
            field_76372_a = new DamageSource("field_76372_a"), field_76371_c = new DamageSource("field_76371_c"),
            field_180137_b = new DamageSource("field_180137_b"), field_76376_m = new DamageSource("field_76376_m"),
            field_76370_b = new DamageSource("field_76370_b"), field_76366_f = new DamageSource("field_76366_f"),
            field_76380_i = new DamageSource("field_76380_i"), field_82727_n = new DamageSource("field_82727_n");

    public final String damageType;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }
}
