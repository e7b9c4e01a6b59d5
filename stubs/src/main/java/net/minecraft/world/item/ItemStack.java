// Stand-in for Minecraft's ItemStack (an item, a count, damage and an NBT tag).
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    /**
     * Kept apart from the tag here; Minecraft stores damage in the stack's tag.
     */
    private int damage;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public boolean m_41619_() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        count += amount;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    public int m_41776_() {
        return m_41720_().m_41462_();
    }

    public boolean m_41763_() {
        // The Unbreakable tag is not read here; in Minecraft it makes the stack undamageable.
        return !m_41619_() && item.m_41462_() > 0;
    }

    public int m_41773_() {
        return damage;
    }

    // Damages a damageable item (not for creative players); at max damage it breaks: onBroken runs, one item goes.
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (!m_41763_() || entity instanceof Player p && p.m_150110_().f_35937_) return;
        // Unbreaking is not applied, and the client side is not skipped, unlike Minecraft.
        damage += amount;
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public Component m_41786_() {
        return m_41720_().m_7626_(this);
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && (a.tag == null ? b.tag == null : a.tag.equals(b.tag));
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
