/*
 * Block entity that holds the GeckoLib animation cache for a wreck and widens its render box so
 * the large model is not culled with the single master cell. Its model id is read from the
 * WreckBlock it sits in.
 */
package DA.heavy_bunker;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class WreckBlockEntity extends BlockEntity implements GeoBlockEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final AABB renderBounds;

    public WreckBlockEntity(BlockPos pos, BlockState state) {
        super(PostApoContent.WRECK_ENTITY.get(), pos, state);
        // The render box is the master cell grown by 4 blocks horizontally and 3 vertically,
        // covering footprint offsets of -3..3 and 0..2.
        this.renderBounds = new AABB(pos).m_82377_(4.0, 3.0, 4.0);
    }

    public String modelId() {
        // The cast assumes the current block is a WreckBlock; the id is reread from the state on
        // each call.
        return ((WreckBlock)this.m_58900_().m_60734_()).modelId;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AABB getRenderBoundingBox() {
        return this.renderBounds;
    }
}
