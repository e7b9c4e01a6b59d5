// Stand-in for Minecraft's BlockBehaviour (block settings from Properties, overridable behaviour, and the state base).
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
    }

    public float m_7325_() { return f_60439_.explosionResistance; }

    public float m_155943_() { return f_60439_.destroyTime; }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_60439_.hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
    }

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    /**
     * Here this depends only on the occlusion flag, whereas vanilla checks that the shape is not a
     * full cube and that the state holds no fluid.
     */
    public boolean m_7923_(BlockState state) { return !f_60439_.canOcclude; }

    public boolean m_6104_(BlockState state, BlockState adjacent, Direction side) { return false; }

    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }

    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }

    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
    }

    // Drops the block entity when the block itself goes away.
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        if (state.m_155947_() && !newState.m_60713_(state.m_60734_())) level.removeBlockEntity(pos);
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public static class Properties implements Cloneable {
        float destroyTime;
        float explosionResistance;
        SoundType sound = SoundType.f_56742_;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        PushReaction pushReaction = PushReaction.NORMAL;
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean drops = true;
        boolean randomTicks;
        boolean requiresTool;
        boolean replaceable;

        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) {
            try {
                return (Properties) block.f_60439_.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        public Properties m_60999_() { requiresTool = true; return this; }

        public Properties m_60918_(SoundType sound) { this.sound = sound; return this; }

        public Properties m_60955_() { canOcclude = false; return this; }

        public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }

        public Properties m_278166_(PushReaction reaction) { pushReaction = reaction; return this; }

        // No loot: breaking it drops nothing.
        public Properties m_60988_() { drops = false; return this; }

        // Break particles only; nothing to keep here.
        public Properties m_222994_() { return this; }

        public Properties m_60977_() { randomTicks = true; return this; }

        // Stub-side, for air and water: placing over it replaces it, and nothing collides with it.
        public Properties replaceable() {
            // Vanilla's replaceable() sets only this flag; collision and occlusion are turned off
            // separately, by noCollission and noOcclusion.
            replaceable = true;
            hasCollision = false;
            canOcclude = false;
            return this;
        }
    }

    public abstract static class BlockStateBase {
        private final Block owner;
        private final Map<Property<?>, Comparable<?>> values;

        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
            this.owner = owner;
            this.values = values;
        }

        public Block m_60734_() { return owner; }

        public boolean m_60713_(Block block) { return owner == block; }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T m_61143_(Property<T> property) {
            Comparable<?> value = values.get(property);
            if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
            return (T) value;
        }

        public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
            Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
            changed.put(property, value);
            BlockState state = owner.m_49965_().get(changed);
            if (state == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
            return state;
        }

        public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

        public Map<Property<?>, Comparable<?>> m_61148_() { return values; }

        public boolean m_60795_() { return owner.isAir(); }

        public boolean m_247087_() { return owner.f_60439_.replaceable; }

        // Stub-side: whether breaking it drops its item.
        public boolean drops() { return owner.f_60439_.drops; }

        public boolean m_155947_() { return owner instanceof EntityBlock; }

        public FluidState m_60819_() { return owner.m_5888_((BlockState) this); }

        public int m_60791_() { return owner.f_60439_.lightEmission.applyAsInt((BlockState) this); }

        public float m_60800_(BlockGetter level, BlockPos pos) { return owner.m_155943_(); }

        public boolean m_60823_() { return owner.f_60439_.randomTicks; }

        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
            return owner.m_5939_((BlockState) this, level, pos, CollisionContext.m_82749_());
        }

        // A face is sturdy when the collision shape is the whole cube.
        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction side) {
            // The side is ignored here, whereas vanilla tests only the given face of the support
            // shape, so a bottom slab's underside counts as sturdy there.
            return !m_60795_() && m_60812_(level, pos).equals(Shapes.m_83144_());
        }

        public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean moving) {
            owner.m_6810_((BlockState) this, level, pos, newState, moving);
        }

        public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean moving) {
            owner.m_6807_((BlockState) this, level, pos, oldState, moving);
        }

        public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) {
            owner.m_213897_((BlockState) this, level, pos, random);
        }

        public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
            owner.m_213898_((BlockState) this, level, pos, random);
        }

        @Override
        public String toString() { return owner + (values.isEmpty() ? "" : values.toString()); }
    }
}
