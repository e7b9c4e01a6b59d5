// Stand-in for Minecraft's BlockEntity (extra data attached to one block position).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class BlockEntity {
    private final BlockPos pos;
    private BlockState state;
    private boolean changed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.pos = pos;
        this.state = state;
    }

    public BlockState m_58900_() { return state; }

    public void m_155250_(BlockState state) { this.state = state; }

    // Forge: the box outside which the renderer may skip it.
    public AABB getRenderBoundingBox() { return new AABB(pos); }

    /**
     * Only sets a flag, whereas vanilla's setChanged also marks the chunk for saving.
     */
    public void m_6596_() { changed = true; }
}
