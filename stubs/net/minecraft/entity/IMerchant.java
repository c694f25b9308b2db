// Stand-in for Minecraft's interface IMerchant: one who trades.
package net.minecraft.entity;

public interface IMerchant {
}
