/*
 * Stained pane whose colour is fixed when the instance is built; both overrides defer to
 * HeavyBlock, so the config replaces the Properties values once it has loaded.
 */
package DA.heavy_bunker;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Reinforced stained glass pane of one dye colour.
 * Resistance and hardness come from the config through HeavyBlock's helper.
 */
public class HeavyStainedGlassPaneBlock extends StainedGlassPaneBlock {
    /**
     * The colour is handed to the superclass unchanged and is not stored in this class.
     */
    public HeavyStainedGlassPaneBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(color, properties);
    }

    @Override
    public float m_7325_() { return HeavyBlock.resistance(super.m_7325_()); }

    @Override
    public float m_155943_() { return HeavyBlock.hardness(super.m_155943_()); }
}
