/*
 * Stairs built on a supplied base state, with both overrides forwarding the superclass value to
 * HeavyBlock so that the config value governs once it has loaded.
 */
package DA.heavy_bunker;

import java.util.function.Supplier;

import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Transparent reinforced stairs; the base state comes from the family's glass block.
 * Resistance and hardness come from the config through HeavyBlock's helper.
 */
public class HeavyGlassStairBlock extends StairBlock {
    /**
     * The supplier goes straight to StairBlock and is not called here.
     */
    public HeavyGlassStairBlock(Supplier<BlockState> baseState, BlockBehaviour.Properties properties) {
        super(baseState, properties);
    }

    @Override
    public float m_7325_() { return HeavyBlock.resistance(super.m_7325_()); }

    @Override
    public float m_155943_() { return HeavyBlock.hardness(super.m_155943_()); }
}
