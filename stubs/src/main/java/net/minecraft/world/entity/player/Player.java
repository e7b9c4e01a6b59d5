// Stand-in for Minecraft's Player (inventory, abilities, food, permission level, and the messages it is sent).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    // Stub-side: every chat / action-bar message, in order, and for each whether it went to the action bar.
    public final List<Component> received = new ArrayList<>();
    public final List<Boolean> receivedOnActionBar = new ArrayList<>();
    public int permissionLevel;
    public boolean spectator;
    public float luck;

    public Player(Level level, String name) {
        super(null, level);
        this.name = name;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public FoodData m_36324_() {
        return foodData;
    }

    // Stub-side: creative mode builds instantly and cannot be hurt.
    public void setCreative(boolean creative) {
        abilities.f_35937_ = creative;
        abilities.f_35934_ = creative;
    }

    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    public boolean m_5833_() {
        return spectator;
    }

    public boolean m_20310_(int level) {
        return permissionLevel >= level;
    }

    public float m_36336_() {
        return luck;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public void m_5661_(Component message, boolean actionBar) {
        received.add(message);
        receivedOnActionBar.add(actionBar);
    }

    public void m_213846_(Component message) {
        m_5661_(message, false);
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.ordinal() - 2);
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.ordinal() - 2, stack);
        }
    }

    public boolean m_36391_(boolean alwaysEat) {
        return abilities.f_35934_ || alwaysEat || foodData.m_38721_();
    }

    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        foodData.eat(stack.m_41720_().m_41473_());
        return super.m_5584_(level, stack);
    }

    // Throws the stack out in front of the player as an item entity in its level.
    public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
        if (stack.m_41619_()) return null;
        // Eye height here is 0.85 of 1.8, about 1.53, not Minecraft's 1.62 for a standing player.
        var eye = m_146892_();
        // The item gets no throw speed or pickup delay here, unlike Minecraft.
        ItemEntity entity = new ItemEntity(m_9236_(), eye.f_82479_, eye.f_82480_ - 0.3, eye.f_82481_, stack);
        m_9236_().m_7967_(entity);
        return entity;
    }
}
