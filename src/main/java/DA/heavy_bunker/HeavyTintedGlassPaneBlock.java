/*
 * Built on the same iron bars base as the plain reinforced pane, so its code matches
 * HeavyGlassPaneBlock and only the Properties passed in set it apart.
 */
package DA.heavy_bunker;

import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Reinforced tinted glass pane. Vanilla has no tinted pane, so it is a plain pane built from
 * tinted glass properties.
 * Resistance and hardness come from the config through HeavyBlock's helper.
 */
public class HeavyTintedGlassPaneBlock extends IronBarsBlock {
    public HeavyTintedGlassPaneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public float m_7325_() { return HeavyBlock.resistance(super.m_7325_()); }

    @Override
    public float m_155943_() { return HeavyBlock.hardness(super.m_155943_()); }
}
