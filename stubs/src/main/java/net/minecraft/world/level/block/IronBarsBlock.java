// Stand-in for Minecraft's IronBarsBlock (a thin pane or bars block).
package net.minecraft.world.level.block;

/**
 * Has no connection or waterlogged states, unlike vanilla.
 */
public class IronBarsBlock extends Block {
    public IronBarsBlock(Properties properties) {
        super(properties);
    }
}
