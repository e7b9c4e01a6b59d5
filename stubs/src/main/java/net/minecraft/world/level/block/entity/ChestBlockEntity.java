// Stand-in for Minecraft's ChestBlockEntity (a chest's 27 item slots).
package net.minecraft.world.level.block.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends BlockEntity implements Container {
    private final ItemStack[] items = new ItemStack[27];

    public ChestBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.f_58918_, pos, state);
        Arrays.fill(items, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() { return items.length; }

    @Override
    public ItemStack m_8020_(int slot) { return items[slot]; }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        ItemStack stack = items[slot];
        if (stack.m_41619_()) return ItemStack.f_41583_;
        ItemStack taken = stack.m_41777_();
        taken.m_41764_(Math.min(count, stack.m_41613_()));
        stack.m_41774_(taken.m_41613_());
        if (stack.m_41619_()) items[slot] = ItemStack.f_41583_;
        return taken;
    }

    /**
     * Stores the stack as given, whereas vanilla also unpacks any loot table, clamps the count to
     * the stack limit and marks the entity changed.
     */
    @Override
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
}
