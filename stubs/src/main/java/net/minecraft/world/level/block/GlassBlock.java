// Stand-in for Minecraft's GlassBlock (glass: faces against the same block are not drawn).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class GlassBlock extends Block {
    public GlassBlock(Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacent, Direction side) {
        return adjacent.m_60713_(this) || super.m_6104_(state, adjacent, side);
    }
}
