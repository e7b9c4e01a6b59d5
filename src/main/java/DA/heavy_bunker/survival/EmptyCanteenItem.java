/*
 * Turns an empty canteen into a dirty canteen when the player aims at a fluid source block tagged
 * FluidTags.f_13131_ that they are allowed to interact with. On every other outcome it hands back
 * the held stack unchanged. It also adds a grey tooltip line.
 */
package DA.heavy_bunker.survival;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

public class EmptyCanteenItem extends Item {
    public EmptyCanteenItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // SOURCE_ONLY makes the ray stop only on fluid source blocks, so flowing fluid is passed
        // through and cannot fill the canteen.
        BlockHitResult hit = m_41435_(level, player, ClipContext.Fluid.SOURCE_ONLY);
        if (hit.m_6662_() != HitResult.Type.BLOCK) return InteractionResultHolder.m_19098_(stack);
        BlockPos pos = hit.m_82425_();
        // The m_7966_ check lets block permissions on pos veto the fill. Both failures return the
        // same untouched stack.
        if (!level.m_7966_(player, pos) || !level.m_6425_(pos).m_205070_(FluidTags.f_13131_)) return InteractionResultHolder.m_19098_(stack);
        level.m_5594_(player, player.m_20183_(), SoundEvents.f_11770_, SoundSource.PLAYERS, 1.0F, 0.8F);
        // The new stack replaces the held one outright. EMPTY_CANTEEN stacks to 1 in
        // SurvivalContent, so one empty canteen becomes exactly one dirty canteen.
        return InteractionResultHolder.m_19092_(new ItemStack(SurvivalContent.DIRTY_CANTEEN.get()), level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("survival.heavy_bunker.tip.empty_canteen").m_130940_(ChatFormatting.GRAY));
    }
}
