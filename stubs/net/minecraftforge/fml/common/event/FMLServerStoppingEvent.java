// Stand-in for Forge's class FMLServerStoppingEvent: the server is stopping.
package net.minecraftforge.fml.common.event;

public class FMLServerStoppingEvent {
}
