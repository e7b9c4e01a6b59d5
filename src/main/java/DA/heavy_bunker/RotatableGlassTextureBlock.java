/*
 * Rotatable block that hides the faces it shares with copies of itself and otherwise keeps its
 * parent's face test.
 */
package DA.heavy_bunker;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Glass-like rotatable block: like glass, a face against another block of the same kind is not
 * drawn, whatever the two facings are.
 */
public class RotatableGlassTextureBlock extends RotatableTextureBlock {
    public RotatableGlassTextureBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacent, Direction side) {
        // Only this exact block matches, so a plain RotatableTextureBlock or another glass-like
        // subclass beside it falls back to the superclass test.
        return adjacent.m_60713_(this) || super.m_6104_(state, adjacent, side);
    }
}
