// Stand-in for Minecraft's StairBlock (stairs made from a base block's state).
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    /**
     * Ignores the base state and has no stair states.
     */
    public StairBlock(Supplier<BlockState> baseState, Properties properties) {
        super(properties);
    }
}
