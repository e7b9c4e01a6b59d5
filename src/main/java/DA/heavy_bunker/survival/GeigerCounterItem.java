/*
 * Reports the player's accumulated radiation and local exposure, read from SurvivalMode, as a
 * colour-coded chat message with a sound. The lookup only runs for a ServerPlayer. Both sides
 * return the held stack unchanged.
 */
package DA.heavy_bunker.survival;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/** 辐射计：右键读出累积剂量与当前环境暴露。 */
public class GeigerCounterItem extends Item {
    public GeigerCounterItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // SurvivalMode takes a ServerPlayer, so the client side skips the reading and only builds
        // the return value.
        if (player instanceof ServerPlayer serverPlayer) {
            int radiation = SurvivalMode.radiation(serverPlayer);
            int exposure = SurvivalMode.localExposure(serverPlayer);
            // Colour is picked from exposure alone. For example, 0 gives green, 1 to 3 give
            // yellow, and 4 or more give red.
            ChatFormatting color = exposure == 0 ? ChatFormatting.GREEN : exposure < 4 ? ChatFormatting.YELLOW : ChatFormatting.RED;
            // radiation and exposure fill the translation key's arguments in that order, so the
            // language file must expect them that way round.
            player.m_5661_(Component.m_237110_("survival.heavy_bunker.geiger", radiation, exposure).m_130940_(color), false);
            // Passing null instead of the player means no player is left out of the sound.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12215_.m_203334_(), SoundSource.PLAYERS, 0.8F, 1.8F);
        }
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("survival.heavy_bunker.tip.geiger").m_130940_(ChatFormatting.GRAY));
    }
}
