/*
 * Defines the core block's reactions to placement, use and tooltip display. When level.m_5776_()
 * is false, placing it sends a placing player a translated aqua message. Using it sends either a
 * guide or a scan of its position through BunkerSiegeHelper, depending on player.m_6144_(), and
 * plays a different sound for each.
 */
package DA.heavy_bunker;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class BunkerCoreBlock extends Block {
    public BunkerCoreBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        // Nothing is sent when m_5776_ is true or when the placer is not a Player, such as a null
        // placer.
        if (!level.m_5776_() && placer instanceof Player player) {
            player.m_5661_(Component.m_237115_("siege.heavy_bunker.placed").m_130940_(ChatFormatting.AQUA), false);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.m_5776_()) {
            // The guide takes only the player, while the scan also needs the level and this
            // block's position. The two sounds differ in volume (0.55 against 0.6) and pitch (1.4
            // against 1.2).
            if (player.m_6144_()) {
                BunkerSiegeHelper.sendCoreGuide(player);
                level.m_5594_(null, pos, SoundEvents.f_12216_.m_203334_(), SoundSource.BLOCKS, 0.55F, 1.4F);
            } else {
                BunkerSiegeHelper.sendCoreScan(level, pos, player);
                level.m_5594_(null, pos, SoundEvents.f_11736_, SoundSource.BLOCKS, 0.6F, 1.2F);
            }
        }
        // The same m_19078_ call is made on both sides, with m_5776_ choosing its variant, so
        // sneaking never changes what is returned.
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        // One translated line comes first, then three literal French lines in gray, yellow and
        // dark gray. The superclass appends its own entries after them.
        tooltip.add(Component.m_237115_("siege.heavy_bunker.core_tooltip").m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237113_("Clic droit pose : scan lisible de l'integrite.").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("Sneak + clic droit : affiche le guide d'utilisation.").m_130940_(ChatFormatting.YELLOW));
        tooltip.add(Component.m_237113_("Avec un Core proche, les explosions fissurent les Heavy Blocks au lieu de les supprimer directement.").m_130940_(ChatFormatting.DARK_GRAY));
        super.m_5871_(stack, level, tooltip, flag);
    }
}
