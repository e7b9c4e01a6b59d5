/*
 * Pane-shaped reinforced glass built on the iron bars class; both overrides forward the superclass
 * value to HeavyBlock, which returns it only while the config is not yet loaded.
 */
package DA.heavy_bunker;

import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Reinforced glass pane.
 * Resistance and hardness come from the config through HeavyBlock's helper.
 */
public class HeavyGlassPaneBlock extends IronBarsBlock {
    public HeavyGlassPaneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public float m_7325_() { return HeavyBlock.resistance(super.m_7325_()); }

    @Override
    public float m_155943_() { return HeavyBlock.hardness(super.m_155943_()); }
}
