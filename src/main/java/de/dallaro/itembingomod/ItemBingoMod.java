/*
 * Entry point that Forge loads: it keeps the mod logger, registers the three server commands and a
 * pipeline handler when a server starts, and passes an empty list to the item scan after
 * initialization. The game listeners are held as single static instances, which registerGame adds
 * to the global event bus and unregisterGame removes. The static running flag tells other classes
 * whether a game is active.
 */
package de.dallaro.itembingomod;

import de.dallaro.itembingomod.commands.CancelCommandHandler;
import de.dallaro.itembingomod.commands.StartCommandHandler;
import de.dallaro.itembingomod.commands.TeamsCommandHandler;
import de.dallaro.itembingomod.items.ItemHandler;
import de.dallaro.itembingomod.listeners.GameListeners;
import de.dallaro.itembingomod.packets.PipelineInjectionHandler;
import de.dallaro.itembingomod.tablistnames.TabListUpdateTask;

import java.util.ArrayList;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;

import org.apache.logging.log4j.Logger;

/**
 * acceptableRemoteVersions "*" lets clients connect whether or not they have the mod, and only
 * game version 1.12.2 is accepted.
 */
@Mod(modid = ItemBingoMod.MODID, name = ItemBingoMod.NAME, version = ItemBingoMod.VERSION,
        acceptableRemoteVersions = "*", acceptedMinecraftVersions = "[1.12.2]")
public class ItemBingoMod {
    public static final String MODID = "zzzitembingo";
    public static final String NAME = "Item Bingo Mod";
    public static final String VERSION = "1.0";

    public static final byte MIN_GRID_SIZE = 3;
    public static final byte MAX_GRID_SIZE = 9;

    public static final byte MIN_BACKPACK_SIZE = 3;
    public static final byte MAX_BACKPACK_SIZE = 6;

    /**
     * These are kept as single final instances because the bus unregisters by object, so
     * unregisterGame must receive the same objects that registerGame added.
     */
    private static final GameListeners listener = new GameListeners();
    private static final TabListUpdateTask tabUpdater = new TabListUpdateTask();
    private static final PipelineInjectionHandler pipelineInjectionHandler = new PipelineInjectionHandler();

    public static Logger logger;

    /**
     * TeamHandler sets this to true when it starts a game and to false when it ends or cancels
     * one.
     */
    public static boolean running = false;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
    }

    @Mod.EventHandler
    public void onServerStart(FMLServerStartingEvent event) {
        // Runs on each server start, so all three commands are registered again for every new
        // server. The handler is one instance, which the global bus keeps only once.
        MinecraftForge.EVENT_BUS.register(pipelineInjectionHandler);
        event.registerServerCommand(new CancelCommandHandler());
        event.registerServerCommand(new TeamsCommandHandler());
        event.registerServerCommand(new StartCommandHandler());
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Runs only after every mod has finished initializing.
        ItemHandler.findItems(new ArrayList<>());
    }

    @Mod.EventHandler
    public void serverStop(FMLServerStoppingEvent e) {
    }

    public static void registerGame() {
        MinecraftForge.EVENT_BUS.register(listener);
        MinecraftForge.EVENT_BUS.register(tabUpdater);
    }

    public static void unregisterGame() {
        MinecraftForge.EVENT_BUS.unregister(listener);
        MinecraftForge.EVENT_BUS.unregister(tabUpdater);
    }
}
