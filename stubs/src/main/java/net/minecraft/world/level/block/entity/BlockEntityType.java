// Stand-in for Minecraft's BlockEntityType (makes the block entities of the blocks it lists).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<ChestBlockEntity> f_58918_ = Builder.m_155273_(ChestBlockEntity::new, Blocks.f_50087_).m_58966_(null);

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        // The blocks make their own block entities (EntityBlock.m_142194_), so only the type is kept.
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) {
            // Both arguments are discarded, so unlike vanilla this type cannot create block
            // entities or check which blocks are valid for it.
            return new Builder<>();
        }

        // The data fixer type is not used here.
        public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(); }
    }
}
