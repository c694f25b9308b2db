// Stand-in for Minecraft's class FoodStats: the food level, 20 when full.
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;

    public int getFoodLevel() {
        return foodLevel;
    }

    public void func_75114_a(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
