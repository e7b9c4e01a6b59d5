// Stand-in for Minecraft's DiggerItem (a mining tool with attack damage and speed).
package net.minecraft.world.item;

/**
 * Damage and speed go unused here, unlike Minecraft's attack modifiers.
 */
public class DiggerItem extends TieredItem {
    private final float attackDamage;
    private final float attackSpeed;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
    }
}
