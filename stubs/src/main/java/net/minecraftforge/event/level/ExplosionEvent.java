// Stand-in for Forge's ExplosionEvent (an explosion in a level; Detonate lets listeners edit what it destroys).
package net.minecraftforge.event.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.Event;

/**
 * getExplosion gives a Blast of centre and radius rather than the game's Explosion as in Forge,
 * and Detonate lacks Forge's getAffectedEntities.
 */
public class ExplosionEvent extends Event {
    private final Level level;
    private final Blast explosion;

    public ExplosionEvent(Level level, Blast explosion) {
        this.level = level;
        this.explosion = explosion;
    }

    public Level getLevel() { return level; }

    public Blast getExplosion() { return explosion; }

    // stub-side: what the handlers need of the explosion, its centre and radius
    public record Blast(Vec3 getPosition, float radius) {}

    public static class Detonate extends ExplosionEvent {
        private final List<BlockPos> blocks;

        // the list must be mutable: what is left in it after the event is destroyed
        public Detonate(Level level, Blast explosion, List<BlockPos> blocks) {
            super(level, explosion);
            this.blocks = blocks;
        }

        public List<BlockPos> getAffectedBlocks() { return blocks; }
    }
}
