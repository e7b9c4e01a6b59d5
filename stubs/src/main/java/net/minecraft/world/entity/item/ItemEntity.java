// Stand-in for Minecraft's ItemEntity (a dropped item stack lying in the level).
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack stack;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        // There is no entity type here, so the name reads null, unlike Minecraft's item type.
        super(null, level);
        m_6034_(x, y, z);
        this.stack = stack;
    }

    public ItemStack m_32055_() {
        return stack;
    }

    @Override
    protected float width() {
        return 0.25F;
    }

    @Override
    protected float height() {
        return 0.25F;
    }
}
