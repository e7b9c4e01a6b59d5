// Stand-in for GeckoLib's GeoBlockEntity (an animated block entity: its instance cache and controllers).
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

/**
 * Lacks GeckoLib's default methods, such as triggerAnim.
 */
public interface GeoBlockEntity {
    AnimatableInstanceCache getAnimatableInstanceCache();

    void registerControllers(AnimatableManager.ControllerRegistrar controllers);
}
