// Stand-in for Minecraft's BlockEntityRenderer (draws nothing; only the view distance).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRenderer<T extends BlockEntity> {
    default int m_142163_() {
        return 64;
    }
}
