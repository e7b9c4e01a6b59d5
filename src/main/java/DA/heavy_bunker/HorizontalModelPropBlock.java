/*
 * Prop block that stores only a horizontal facing, which is chosen at placement and registered in
 * the state definition.
 */
package DA.heavy_bunker;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * A single decorative model block with a horizontal facing, such as the ruined cars and the road
 * border.
 */
public class HorizontalModelPropBlock extends HorizontalDirectionalBlock {
    public HorizontalModelPropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // NORTH is the default state, used whenever no placement context picks a facing.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    /**
     * Example: a player looking north places the prop facing south.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The prop faces back toward the placing player, as a wreck does.
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this registration the facing set in the constructor and at placement would have
        // no property to hold it.
        builder.m_61104_(f_54117_);
    }
}
