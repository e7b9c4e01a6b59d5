// Stand-in for Minecraft's LivingEntity (health, effects, equipment, attributes, item use).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;

public class LivingEntity extends Entity {
    private float health = 20.0F;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] equipment = new ItemStack[EquipmentSlot.values().length];
    protected final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private InteractionHand usedHand;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        java.util.Arrays.fill(equipment, ItemStack.f_41583_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(e -> !e.tickDown());
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    /**
     * This is fixed at 20, where Minecraft reads it from the max health attribute.
     */
    public float m_21233_() {
        return 20.0F;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    public boolean m_21224_() {
        return health <= 0;
    }

    // Takes the damage; reaching 0 health dies. Creative players are not hurt.
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage lands in full on every call, where Minecraft also applies armour, invulnerability
        // time and Forge's hurt events.
        if (m_21224_() || this instanceof Player p && p.m_150110_().f_35934_) return false;
        m_21153_(health - amount);
        if (health <= 0) m_6667_(source);
        return true;
    }

    // Forge's death: LivingDeathEvent; a mob then drops its equipment by drop chance,
    // offered to LivingDropsEvent, and leaves the level. Players stay for the respawn.
    public void m_6667_(DamageSource source) {
        health = 0;
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        if (this instanceof Player) return;
        // Only equipment drops here, where Minecraft also rolls the loot table and drops
        // experience.
        List<ItemEntity> drops = new ArrayList<>();
        var at = m_20182_();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = m_6844_(slot);
            if (!stack.m_41619_() && this instanceof Mob mob && m_217043_().m_188501_() < mob.getDropChance(slot)) {
                drops.add(new ItemEntity(m_9236_(), at.f_82479_, at.f_82480_, at.f_82481_, stack));
            }
        }
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops));
        drops.forEach(m_9236_()::m_7967_);
        m_146870_();
    }

    // A new effect replaces the running one when it is stronger or, as strong, lasts longer.
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = effects.get(effect.m_19544_());
        if (old != null && (old.m_19564_() > effect.m_19564_()
                || old.m_19564_() == effect.m_19564_() && old.m_19557_() >= effect.m_19557_())) return false;
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment[slot.ordinal()];
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment[slot.ordinal()] = stack;
    }

    private static EquipmentSlot slot(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(slot(hand));
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(slot(hand), stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    // Only show the break animation to onlookers in the game: nothing to do here.
    public void m_21166_(EquipmentSlot slot) {
    }

    /**
     * This is empty here, where Minecraft swings the arm and shows it to onlookers.
     */
    public void m_21190_(InteractionHand hand) {
    }

    /**
     * This only records the hand, where Minecraft also sets the use time and posts Forge's Start
     * event.
     */
    public void m_6672_(InteractionHand hand) {
        usedHand = hand;
    }

    public boolean m_6117_() {
        return usedHand != null;
    }

    public ItemStack m_21211_() {
        return usedHand == null ? ItemStack.f_41583_ : m_21120_(usedHand);
    }

    // Stub-side: the use time is over. The item finishes, Forge's Finish event sees the stack as it
    // was, and the hand gets the result.
    public ItemStack completeUsingItem() {
        if (usedHand == null) return ItemStack.f_41583_;
        ItemStack stack = m_21211_();
        ItemStack before = stack.m_41777_();
        ItemStack result = stack.m_41720_().m_5922_(stack, m_9236_(), this);
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, before));
        m_21008_(usedHand, result);
        usedHand = null;
        return result;
    }

    // Eating uses up one item, except for creative players.
    public ItemStack m_5584_(Level level, ItemStack stack) {
        if (!(this instanceof Player p && p.m_150110_().f_35937_)) stack.m_41774_(1);
        return stack;
    }
}
