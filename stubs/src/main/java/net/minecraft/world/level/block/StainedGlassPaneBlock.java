// Stand-in for Minecraft's StainedGlassPaneBlock (a glass pane of one dye colour).
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;

public class StainedGlassPaneBlock extends IronBarsBlock {
    /**
     * The colour is dropped, unlike vanilla.
     */
    public StainedGlassPaneBlock(DyeColor color, Properties properties) {
        super(properties);
    }
}
