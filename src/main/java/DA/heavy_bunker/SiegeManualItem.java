package DA.heavy_bunker;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Right click sends the siege guide, the same one the bunker core gives on sneak + right click.
 */
public class SiegeManualItem extends Item {
    public SiegeManualItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.m_5776_()) BunkerSiegeHelper.sendCoreGuide(player);
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Clic droit : affiche le guide du Siege Core.").m_130940_(ChatFormatting.GRAY));
    }
}
