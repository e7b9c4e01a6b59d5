/*
 * Glass block whose two value overrides hand the superclass result to HeavyBlock. HeavyBlock
 * returns that result only until the config has loaded and the shared config value after that.
 */
package DA.heavy_bunker;

import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Reinforced glass block, also the glazed twin of each bunker material.
 * Resistance and hardness come from the config through HeavyBlock's helper.
 */
public class HeavyGlassBlock extends GlassBlock {
    public HeavyGlassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public float m_7325_() { return HeavyBlock.resistance(super.m_7325_()); }

    @Override
    public float m_155943_() { return HeavyBlock.hardness(super.m_155943_()); }
}
