// Stand-in for Minecraft's DirectionalBlock (a block with a six-way facing property for subclasses to add).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public abstract class DirectionalBlock extends Block {
    public static final DirectionProperty f_52588_ = BlockStateProperties.f_61372_;

    protected DirectionalBlock(Properties properties) {
        super(properties);
    }
}
