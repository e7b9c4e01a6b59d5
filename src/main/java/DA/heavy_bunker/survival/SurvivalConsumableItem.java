/*
 * One item class for three consumables selected by Kind: canned food, rad pills and bandages. Each
 * kind sets its own use time and animation. When use finishes on a ServerPlayer, the kind's effect
 * is applied through SurvivalMode or mob effects. Canned food then falls back to the base finish
 * handling, while the other kinds shrink the stack themselves.
 */
package DA.heavy_bunker.survival;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/** 三用物品：罐头（吃）、抗辐射药（减辐射+抗性）、绷带（回血并解除凋零）。 */
public class SurvivalConsumableItem extends Item {
    /**
     * Enum names feed the tooltip translation key, so renaming a constant needs a matching
     * language entry.
     */
    public enum Kind { CANNED_FOOD, RAD_PILLS, BANDAGE }

    private final Kind kind;

    public SurvivalConsumableItem(Properties properties, Kind kind) {
        super(properties);
        this.kind = kind;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Use durations are in ticks: 40 ticks is 2 seconds for food, 20 for pills and 50 for
        // bandages.
        return switch (kind) {
            case CANNED_FOOD -> 40;
            case RAD_PILLS -> 20;
            case BANDAGE -> 50;
        };
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return kind == Kind.BANDAGE ? UseAnim.BOW : UseAnim.EAT;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Only CANNED_FOOD is registered with food properties in SurvivalContent, so it keeps the
        // base handling. The other kinds go through ItemUtils.m_150959_.
        if (kind == Kind.CANNED_FOOD) return super.m_7203_(level, player, hand);
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Effects only apply to server-side players; the stack is still handled below for any
        // entity.
        if (entity instanceof ServerPlayer player) {
            switch (kind) {
                case CANNED_FOOD -> SurvivalMode.drink(player, 2, false);
                case RAD_PILLS -> {
                    // Removes 300 radiation, then adds f_19606_ for 200 ticks (10 seconds) at
                    // amplifier 0.
                    SurvivalMode.addRadiation(player, -300);
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 0));
                }
                case BANDAGE -> {
                    // f_19605_ for 100 ticks at amplifier 1, and f_19615_ is removed.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1));
                    player.m_21195_(MobEffects.f_19615_);
                }
            }
        }
        // Food finishes through the base class, which uses the food properties and the stack.
        if (kind == Kind.CANNED_FOOD) return super.m_5922_(stack, level, entity);
        // Non-players always lose one item; players lose one unless they have the f_35937_ flag.
        if (!(entity instanceof Player player && player.m_150110_().f_35937_)) stack.m_41774_(1);
        return stack;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Key built from the kind, e.g. RAD_PILLS gives survival.heavy_bunker.tip.rad_pills.
        tooltip.add(Component.m_237115_("survival.heavy_bunker.tip." + kind.name().toLowerCase()).m_130940_(ChatFormatting.GRAY));
    }
}
