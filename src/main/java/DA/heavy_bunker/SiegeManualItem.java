/*
 * An item that, when used, sends the player the core guide from BunkerSiegeHelper and hands back
 * the held stack unchanged.
 */
package DA.heavy_bunker;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Right click sends the siege guide, the same one the bunker core gives on sneak + right click.
 */
public class SiegeManualItem extends Item {
    public SiegeManualItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The guide is sent only when level.m_5776_() is false, so one use sends it once; the
        // returned holder wraps the same held stack, with m_5776_() as its flag.
        if (!level.m_5776_()) BunkerSiegeHelper.sendCoreGuide(player);
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }
}
