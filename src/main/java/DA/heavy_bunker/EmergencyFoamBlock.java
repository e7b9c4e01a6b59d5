/*
 * Block that removes itself. Placing it schedules a tick, and when that tick runs the foam is
 * removed without any further check.
 */
package DA.heavy_bunker;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Temporary plug for a breach. Each placement schedules one tick EMERGENCY_FOAM_LIFETIME_TICKS
 * ahead, and that tick removes the foam.
 */
public class EmergencyFoamBlock extends Block {
    public EmergencyFoamBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        super.m_6807_(state, level, pos, oldState, moving);
        if (!level.f_46443_) {
            // The delay is read from the config at placement, so a later change only affects foam
            // placed afterwards.
            level.m_186460_(pos, this, Config.EMERGENCY_FOAM_LIFETIME_TICKS.get());
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Removal does not depend on the state or the neighbours, so every scheduled tick that
        // reaches this foam clears it.
        level.m_7471_(pos, false);
    }
}
