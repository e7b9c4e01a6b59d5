/*
 * Defines the crack-level state of the full reinforced block and the config lookups that every
 * reinforced block class shares. Its overrides pass the superclass value in, so the value from
 * Properties only serves as a fallback.
 */
package DA.heavy_bunker;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Full reinforced block of a family. CRACK_LEVEL runs from 0 (intact) to 3 (about to give way);
 * explosions near a bunker core and the resonance hammer raise it, the repair node and the repair
 * axe lower it.
 */
public class HeavyBlock extends Block {
    /**
     * The tools and the node check the bounds before they change it: a raise happens only below 3,
     * and a lowering only above 0.
     */
    public static final IntegerProperty CRACK_LEVEL = IntegerProperty.m_61631_("crack_level", 0, 3);

    public HeavyBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A block whose state is not otherwise chosen starts intact, at crack 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(CRACK_LEVEL, 0));
    }

    /**
     * The one helper every reinforced class goes through. The config values are read at each
     * call, so a settings save applies at once. Until Forge has loaded the config, the value the
     * block's Properties gave is kept.
     */
    public static float resistance(float propertiesValue) {
        return Config.SPEC.isLoaded() ? Config.BLAST_RESISTANCE.get().floatValue() : propertiesValue;
    }

    public static float hardness(float propertiesValue) {
        return Config.SPEC.isLoaded() ? Config.MINING_HARDNESS.get().floatValue() : propertiesValue;
    }

    @Override
    public float m_7325_() { return resistance(super.m_7325_()); }

    @Override
    public float m_155943_() { return hardness(super.m_155943_()); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registering the property here is what gives the states a crack level to read and set.
        builder.m_61104_(CRACK_LEVEL);
    }
}
