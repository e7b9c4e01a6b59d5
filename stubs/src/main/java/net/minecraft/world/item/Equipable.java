// Stand-in for Minecraft's Equipable (an item worn in an equipment slot; using it swaps with what is worn).
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface Equipable {
    EquipmentSlot m_40402_();

    default InteractionResultHolder<ItemStack> m_269277_(Item item, Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        ItemStack worn = player.m_6844_(m_40402_());
        // A binding curse on the worn item does not stop the swap here, unlike Minecraft.
        if (ItemStack.m_150942_(held, worn)) return InteractionResultHolder.m_19098_(held);
        player.m_8061_(m_40402_(), held.m_41777_());
        player.m_21008_(hand, worn.m_41619_() ? ItemStack.f_41583_ : worn.m_41777_());
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }
}
