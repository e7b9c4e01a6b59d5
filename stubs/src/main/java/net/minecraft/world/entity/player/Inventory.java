// Stand-in for Minecraft's Inventory (a player's 36 slots, armour, offhand and selected hotbar slot).
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = slots(36);
    public final List<ItemStack> f_35975_ = slots(4);
    public final List<ItemStack> f_35976_ = slots(1);
    public int f_35977_;

    private static List<ItemStack> slots(int size) {
        ItemStack[] slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.f_41583_);
        return Arrays.asList(slots);
    }

    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    // Tops up matching stacks, then fills empty slots; true when the whole stack went in (it is left empty).
    public boolean m_36054_(ItemStack stack) {
        // Slots are scanned in order, unlike Minecraft, which first tops up the selected slot and
        // the offhand.
        for (ItemStack slot : f_35974_) {
            if (stack.m_41619_()) break;
            if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack) && slot.m_41613_() < slot.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                slot.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                ItemStack part = stack.m_41777_();
                part.m_41764_(Math.min(stack.m_41613_(), stack.m_41741_()));
                f_35974_.set(i, part);
                stack.m_41774_(part.m_41613_());
            }
        }
        return stack.m_41619_();
    }
}
