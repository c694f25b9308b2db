// Stand-in for Minecraft's class GameRules: rule values by name, keepInventory false at first.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<>();

    public GameRules() {
        rules.put("keepInventory", "false");
    }

    public void func_82764_b(String key, String value) {
        rules.put(key, value);
    }

    public String getString(String key) {
        return rules.getOrDefault(key, "");
    }
}
