// Stand-in for Minecraft's TintedGlassBlock (glass that lets no light through).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class TintedGlassBlock extends GlassBlock {
    public TintedGlassBlock(Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_7923_(BlockState state) { return false; }
}
