// Stand-in for Minecraft's SlabBlock (a half block; its "type" state says which half, or double for two stacked).
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.SlabType;

public class SlabBlock extends Block {
    /**
     * This is the only state; vanilla slabs also carry a waterlogged state.
     */
    public static final Property<SlabType> f_56353_ = new Property<>("type", List.of(SlabType.values())) {};

    public SlabBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_56353_, SlabType.BOTTOM));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_56353_);
    }
}
