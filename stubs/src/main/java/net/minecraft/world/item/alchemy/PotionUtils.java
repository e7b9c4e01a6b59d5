// Stand-in for Minecraft's PotionUtils (the potion of a stack, kept in its tag under "Potion").
package net.minecraft.world.item.alchemy;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static Potion m_43579_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // Null when unset or unknown; Minecraft gives the empty potion.
        return tag == null ? null : Potions.byName(tag.m_128461_("Potion"));
    }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        stack.m_41784_().m_128359_("Potion", potion.name);
        return stack;
    }
}
