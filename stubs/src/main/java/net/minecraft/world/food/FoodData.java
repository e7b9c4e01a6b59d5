// Stand-in for Minecraft's FoodData (a player's food level and saturation).
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturation = 5.0F;

    // Saturation gained is nutrition x modifier x 2, never above the food level.
    public void eat(FoodProperties food) {
        foodLevel = Math.min(foodLevel + food.m_38744_(), 20);
        saturation = Math.min(saturation + food.m_38744_() * food.m_38745_() * 2.0F, foodLevel);
    }

    public int m_38702_() {
        return foodLevel;
    }

    public void m_38705_(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public boolean m_38721_() {
        return foodLevel < 20;
    }
}
