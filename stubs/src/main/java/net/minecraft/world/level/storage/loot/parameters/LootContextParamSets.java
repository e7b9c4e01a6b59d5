// Stand-in for Minecraft's LootContextParamSets (the loot roll kinds the project uses).
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet f_81411_ = new LootContextParamSet("chest");
    public static final LootContextParamSet f_81421_ = new LootContextParamSet("block");
}
