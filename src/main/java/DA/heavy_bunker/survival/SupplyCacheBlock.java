/*
 * A one-time loot block: the first use on the server rolls the heavy_bunker:gameplay/supply_cache
 * loot table and drops every result. It then flips LOOTED so later uses only show an "empty"
 * message. The flag lives in the block state, so a newly placed cache starts unlooted again.
 */
package DA.heavy_bunker.survival;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** 残存补给箱：可搜刮容器，右键一次性开启并落出战利品。 */
public class SupplyCacheBlock extends Block {
    /**
     * Once true, nothing in this class sets it back; the cache stays spent for as long as this
     * state remains.
     */
    public static final BooleanProperty LOOTED = BooleanProperty.m_61465_("looted");
    /**
     * Loot table id looked up in the server's loot data on each opening.
     */
    public static final ResourceLocation LOOT = new ResourceLocation("heavy_bunker", "gameplay/supply_cache");

    public SupplyCacheBlock(Properties properties) {
        super(properties);
        // Default state is unlooted, so every placement can be searched once.
        m_49959_(f_49792_.m_61090_().m_61124_(LOOTED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(LOOTED);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Checked first so a spent cache never reaches the loot roll; only the server sends the
        // message.
        if (state.m_61143_(LOOTED)) {
            if (!level.m_5776_()) player.m_5661_(Component.m_237115_("survival.heavy_bunker.cache_empty").m_130940_(ChatFormatting.GRAY), true);
            return InteractionResult.m_19078_(level.m_5776_());
        }
        // Loot can only be rolled server-side; the client falls through to the shared return.
        if (level instanceof ServerLevel serverLevel) {
            LootTable table = serverLevel.m_7654_().m_278653_().m_278676_(LOOT);
            // The builder gets a position from pos, the opening player, the player's m_36336_
            // value, and the f_81411_ parameter set.
            LootParams params = new LootParams.Builder(serverLevel)
                    .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                    .m_287286_(LootContextParams.f_81455_, player)
                    .m_287239_(player.m_36336_())
                    .m_287235_(LootContextParamSets.f_81411_);
            // Each generated stack is passed to m_49840_ at pos.m_7494_() rather than at the
            // cache's own position.
            for (ItemStack stack : table.m_287195_(params)) {
                m_49840_(level, pos.m_7494_(), stack);
            }
            // Set after dropping so a repeat use hits the early branch.
            level.m_7731_(pos, state.m_61124_(LOOTED, true), 3);
            level.m_5594_(null, pos, SoundEvents.f_11725_, SoundSource.BLOCKS, 1.0F, 0.8F);
            player.m_5661_(Component.m_237115_("survival.heavy_bunker.cache_opened").m_130940_(ChatFormatting.GOLD), true);
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }
}
