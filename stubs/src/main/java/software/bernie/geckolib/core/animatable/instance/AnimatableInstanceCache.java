// Stand-in for GeckoLib's AnimatableInstanceCache (holds the animatable it was made for).
package software.bernie.geckolib.core.animatable.instance;

/**
 * Concrete here; GeckoLib's is abstract, with a subclass for each kind of animatable.
 */
public class AnimatableInstanceCache {
    public final Object animatable;

    public AnimatableInstanceCache(Object animatable) {
        this.animatable = animatable;
    }
}
