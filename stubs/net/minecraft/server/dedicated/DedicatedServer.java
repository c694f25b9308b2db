// Stand-in for the game's dedicated server: registers the stand-in vanilla content, loads the mod as
// Forge does and reads console lines (the README lists the verbs). The console also plays each
// player's client: it prints what the client receives and answers a refused transaction as the
// game's client does.
package net.minecraft.server.dedicated;

import com.mojang.authlib.GameProfile;

import io.netty.channel.embedded.EmbeddedChannel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Bootstrap;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.client.CPacketClickWindow;
import net.minecraft.network.play.client.CPacketConfirmTransaction;
import net.minecraft.network.play.server.SPacketConfirmTransaction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.FoodStats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public class DedicatedServer extends MinecraftServer {
    public static final String MOD_CLASS = "de.dallaro.itembingomod.ItemBingoMod";

    private final Object mod;
    /**
     * The inventory each player left with, as the game keeps it in the player's data file.
     */
    private final Map<String, InventoryPlayer> savedInventories = new HashMap<>();

    public DedicatedServer(String modClass) throws ReflectiveOperationException {
        Bootstrap.register();
        FMLCommonHandler.instance().setMinecraftServerInstance(this);
        Class<?> modType = Class.forName(modClass);
        mod = modType.getConstructor().newInstance();
        EventBus.dispatch(mod, Mod.EventHandler.class, new FMLPreInitializationEvent(modType.getAnnotation(Mod.class).modid()));
        // Only pre-init, post-init and server-starting reach the mod here; Forge also sends
        // construction, init, about-to-start and started events.
        EventBus.dispatch(mod, Mod.EventHandler.class, new FMLPostInitializationEvent());
        EventBus.dispatch(mod, Mod.EventHandler.class, new FMLServerStartingEvent(this));
    }

    public static void main(String[] args) throws Exception {
        Configurator.setRootLevel(Level.INFO);
        DedicatedServer server = new DedicatedServer(MOD_CLASS);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = console.readLine()) != null && !line.trim().equals("stop")) {
            server.handle(line);
        }
        server.handle("stop");
    }

    /**
     * Runs one console line and returns what was printed.
     */
    public String handle(String line) {
        String[] words = line.trim().split(" ");
        return run(() -> {
            // Lines without a slash are this stub's own verbs, while the game's console runs any
            // line as a command, with or without a leading slash.
            if (!words[0].startsWith("/")) {
                verb(words);
            } else if (commands.containsKey(words[0].substring(1))) {
                // Runs the command with no permission check, while the game's command handler
                // checks permission first and reports command errors to the sender.
                commands.get(words[0].substring(1)).func_184881_a(this, this, Arrays.copyOfRange(words, 1, words.length));
            } else {
                say("unknown command " + words[0]);
            }
        });
    }

    /**
     * Runs the action on the server thread, delivers what the players receive, runs the tasks
     * that this schedules, and returns what was printed.
     */
    public String run(Runnable action) {
        try {
            action.run();
        } catch (RuntimeException e) {
            say("error: " + e);
            e.printStackTrace();
        }
        do {
            new ArrayList<>(func_184103_al().func_181057_v()).forEach(this::deliver);
        } while (runScheduledTasks());
        return takeOutput();
    }

    private void verb(String[] words) {
        if (words[0].isEmpty()) {
            return;
        }
        if (words[0].equals("stop")) {
            EventBus.dispatch(mod, Mod.EventHandler.class, new FMLServerStoppingEvent());
            say("server stopped");
            return;
        }
        if (words[0].equals("tick")) {
            for (EntityPlayerMP p : new ArrayList<>(func_184103_al().func_181057_v())) {
                FoodStats food = p.func_71024_bL();
                // Food falls by one per tick verb, while the game lowers it through exhaustion and
                // fires this event at both the start and the end of each tick.
                food.func_75114_a(Math.max(0, food.getFoodLevel() - 1));
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(p));
                if (!p.field_71070_bA.func_75145_c(p)) {
                    closeWindow(p);
                }
                say(p.func_70005_c_() + " food " + food.getFoodLevel());
            }
            return;
        }
        if (words[0].equals("rules")) {
            for (World w : field_71305_c) {
                say("world " + w.dimension + " keepInventory " + w.func_82736_K().getString("keepInventory"));
            }
            return;
        }
        if (words[0].equals("join")) {
            join(words[1]);
            return;
        }
        EntityPlayerMP p = func_184103_al().func_152612_a(words[1]);
        if (p == null) {
            say(words[1] + " is not online");
            return;
        }
        InventoryPlayer inventory = p.field_71071_by;
        switch (words[0]) {
            case "quit":
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(p));
                deliver(p);
                func_184103_al().func_181057_v().remove(p);
                savedInventories.put(words[1], inventory);
                say(words[1] + " left");
                break;
            case "pickup":
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[2]));
                if (item == null) {
                    say("unknown item " + words[2]);
                } else {
                    pickup(p, new ItemStack(item, 1, words.length > 3 ? Integer.parseInt(words[3]) : 0));
                }
                break;
            case "hold":
                inventory.currentItem = Integer.parseInt(words[2]);
                say(words[1] + " holds " + inventory.getCurrentItem());
                break;
            case "use":
                MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p));
                break;
            case "useblock":
                say("useblock cancelled: " + MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p)));
                break;
            case "drop":
                int slot = Integer.parseInt(words[2]);
                EntityItem thrown = new EntityItem(p.field_70170_p, p.field_70165_t, p.field_70163_u, p.field_70161_v, inventory.func_70301_a(slot));
                inventory.func_70299_a(slot, ItemStack.EMPTY);
                boolean cancelled = MinecraftForge.EVENT_BUS.post(new ItemTossEvent(thrown, p));
                if (!cancelled) {
                    p.field_70170_p.func_72838_d(thrown);
                }
                say("drop cancelled: " + cancelled);
                break;
            case "click":
                Container window = p.field_71070_bA;
                int clicked = Integer.parseInt(words[2]);
                channel(p).writeInbound(new CPacketClickWindow(window.field_75152_c, clicked, 0, ClickType.PICKUP,
                        window.getSlot(clicked).func_77946_l(), window.func_75136_a(inventory)));
                break;
            case "close":
                closeWindow(p);
                break;
            case "dimension":
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(p));
                break;
            case "inv":
                StringBuilder b = new StringBuilder(words[1] + " inventory:");
                for (int i = 0; i < inventory.func_70302_i_(); i++) {
                    if (!inventory.func_70301_a(i).isEmpty()) {
                        b.append(' ').append(i).append('=').append(inventory.func_70301_a(i));
                    }
                }
                say(b.append(", cursor ").append(inventory.getItemStack()).toString());
                break;
            default:
                say("unknown verb " + words[0]);
        }
    }

    /**
     * A new player object at each login, with the same UUID and inventory for the same name and a
     * channel of its own.
     */
    private void join(String name) {
        if (func_184103_al().func_152612_a(name) != null) {
            say(name + " is online already");
            return;
        }
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        EntityPlayerMP p = new EntityPlayerMP(field_71305_c[0], new GameProfile(uuid, name));
        NetworkManager networkManager = new NetworkManager();
        new EmbeddedChannel().pipeline().addLast("packet_handler", networkManager);
        new NetHandlerPlayServer(networkManager, p);
        InventoryPlayer saved = savedInventories.getOrDefault(name, new InventoryPlayer());
        for (int i = 0; i < saved.func_70302_i_(); i++) {
            p.field_71071_by.func_70299_a(i, saved.func_70301_a(i));
        }
        func_184103_al().func_181057_v().add(p);
        say(name + " joined");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
    }

    /**
     * The stack goes into the inventory unless the pickup event is cancelled.
     */
    public void pickup(EntityPlayerMP p, ItemStack stack) {
        EntityItem entity = new EntityItem(p.field_70170_p, p.field_70165_t, p.field_70163_u, p.field_70161_v, stack);
        if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(p, entity))) {
            say("pickup cancelled");
        } else {
            p.field_71071_by.func_70441_a(stack);
            say(p.func_70005_c_() + " picked up " + stack);
        }
    }

    private void closeWindow(EntityPlayerMP p) {
        // The window's own close handling is not called here, though the game's player runs it
        // just before posting this event.
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Close(p, p.field_71070_bA));
        say(p.func_70005_c_() + " closed window " + p.field_71070_bA.field_75152_c);
        p.field_71070_bA = p.field_71069_bz;
    }

    private static EmbeddedChannel channel(EntityPlayerMP p) {
        return (EmbeddedChannel) p.field_71135_a.field_147371_a.channel();
    }

    /**
     * The client prints each packet it receives and answers a refused transaction with its confirmation.
     */
    private void deliver(EntityPlayerMP p) {
        for (Object packet; (packet = channel(p).readOutbound()) != null; ) {
            say(p.func_70005_c_() + " <- " + packet);
            if (packet instanceof SPacketConfirmTransaction && !((SPacketConfirmTransaction) packet).func_148888_e()) {
                SPacketConfirmTransaction refused = (SPacketConfirmTransaction) packet;
                channel(p).writeInbound(new CPacketConfirmTransaction(refused.func_148889_c(), refused.func_148890_d(), true));
            }
        }
    }
}
