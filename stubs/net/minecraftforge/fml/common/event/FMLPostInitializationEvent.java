// Stand-in for Forge's class FMLPostInitializationEvent: the last loading step.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
