// Stand-in for Minecraft's interface Packet: a message between client and server.
package net.minecraft.network;

public interface Packet {
}
