// Stand-in for Minecraft's Block (a block kind: its states, default state, placement and item form).
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.build(BlockState::new);
        defaultState = f_49792_.m_61090_();
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void m_49959_(BlockState state) { defaultState = state; }

    public final BlockState m_49966_() { return defaultState; }

    public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }

    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }

    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
    }

    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(this); }

    public void m_5871_(ItemStack stack, BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
    }

    public Item m_5456_() { return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_); }

    public String m_7705_() {
        var key = ForgeRegistries.BLOCKS.getKey(this);
        return "block." + key.m_135827_() + "." + key.m_135815_();
    }

    public Component m_49954_() { return Component.m_237115_(m_7705_()); }

    // Stub-side: the air block (Blocks.f_50016_) is the only air.
    public boolean isAir() { return this == Blocks.f_50016_; }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    // Drops the stack as an item entity at the centre of the position.
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (level.m_5776_() || stack.m_41619_()) return;
        // Exact centre here; Minecraft jitters the spot, sets a pickup delay and obeys the
        // tile-drop game rule.
        level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
    }

    // The id of the block's loot table, <ns>:blocks/<path>.
    public ResourceLocation m_60589_() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    @Override
    public String toString() {
        return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
    }
}
