// Stand-in for Minecraft's BlockPlaceContext (where a block item would place: the clicked spot if replaceable, else next to it).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        this(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
    }

    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(level, player, hand, stack, hit);
        // Replacement ignores the placed item here; Minecraft lets a block decide by it, as for
        // slab on slab.
        replaceClicked = level.m_8055_(hit.m_82425_()).m_247087_();
        pos = replaceClicked ? hit.m_82425_() : hit.m_82425_().m_121945_(hit.m_82434_());
    }

    @Override
    public BlockPos m_8083_() {
        return pos;
    }

    public boolean m_7059_() {
        return replaceClicked || m_43725_().m_8055_(pos).m_247087_();
    }

}
