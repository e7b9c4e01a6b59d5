// Stand-in for GeckoLib's AnimatableManager (only the controller registrar handed to animatables).
package software.bernie.geckolib.core.animation;

public class AnimatableManager {
    /**
     * Empty; GeckoLib's registrar has add for controllers.
     */
    public static class ControllerRegistrar {
    }
}
