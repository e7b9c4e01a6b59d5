/*
 * Declares an equippable item whose slot, from m_40402_, is EquipmentSlot.HEAD. Its m_7203_ hands
 * the whole interaction to m_269277_, passing this item as the Equipable. The tooltip line is
 * green, unlike the grey lines of the other survival items.
 */
package DA.heavy_bunker.survival;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/** 防毒面具：头盔槽装备。 */
public class GasMaskItem extends Item implements Equipable {
    public GasMaskItem(Properties properties) {
        super(properties);
    }

    @Override
    public EquipmentSlot m_40402_() {
        // Changing this slot moves where the mask is worn. Any code that looks for the mask in the
        // head slot would then stop finding it.
        return EquipmentSlot.HEAD;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // No logic of its own; the returned holder comes from m_269277_ unchanged.
        return m_269277_(this, level, player, hand);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("survival.heavy_bunker.tip.gas_mask").m_130940_(ChatFormatting.GREEN));
    }
}
