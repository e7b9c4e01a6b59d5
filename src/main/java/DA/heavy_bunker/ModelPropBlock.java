/*
 * Stateless prop that adds nothing to Block, so all of its behaviour comes from the superclass and
 * the Properties it is built with.
 */
package DA.heavy_bunker;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A single decorative model block with no state of its own, such as the barrel.
 */
public class ModelPropBlock extends Block {
    public ModelPropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
