// Stand-in for Minecraft's BlockStateProperties (the shared facing properties).
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

/**
 * Just two of the game's many properties.
 */
public class BlockStateProperties {
    public static final DirectionProperty f_61372_ = new DirectionProperty("facing", List.of(Direction.values()));
    public static final DirectionProperty f_61374_ = new DirectionProperty("facing",
            List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST));
}
