// Stand-in for Minecraft's class MinecraftServer: three worlds, the player list, the registered
// commands and the tasks waiting for the server thread. As a command sender it is the console.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class MinecraftServer implements ICommandSender {
    public final WorldServer[] field_71305_c = {new WorldServer(this, 0), new WorldServer(this, -1), new WorldServer(this, 1)};
    public final Map<String, ICommand> commands = new HashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final Queue<Runnable> futureTaskQueue = new ConcurrentLinkedQueue<>();
    private final StringBuilder output = new StringBuilder();

    public PlayerList func_184103_al() {
        return playerList;
    }

    public World func_130014_f_() {
        return field_71305_c[0];
    }

    public void func_152344_a(Runnable task) {
        futureTaskQueue.add(task);
    }

    /**
     * Runs the waiting tasks, as the server thread does at each tick; false when none waited.
     */
    public boolean runScheduledTasks() {
        boolean ran = false;
        for (Runnable task; (task = futureTaskQueue.poll()) != null; ran = true) {
            task.run();
        }
        return ran;
    }

    public void func_145747_a(ITextComponent message) {
        say("console <- " + message);
    }

    /**
     * Prints a console line and keeps it for takeOutput.
     */
    public void say(String line) {
        System.out.println(line);
        output.append(line).append('\n');
    }

    public String takeOutput() {
        String text = output.toString();
        output.setLength(0);
        return text;
    }
}
