/*
 * An immutable holder for one dye colour's reinforced glass block and pane handles, their item
 * handles and the two vanilla blocks they were built from, all set once through the constructor.
 */
package DA.heavy_bunker;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

/**
 * Handles for one colour's reinforced stained glass and pane, with their items. As with
 * HeavyBlockFamily, the RegistryObjects resolve only after registration; baseGlass and basePane
 * are the vanilla blocks the two property chains were copied from.
 */
public class StainedGlassFamily {
    public final String colorName;
    public final DyeColor dyeColor;
    /**
     * These two are plain Block instances rather than handles, so they can be read before
     * registration has run, unlike the four RegistryObject fields below.
     */
    public final Block baseGlass;
    public final Block basePane;
    public final RegistryObject<Block> block;
    public final RegistryObject<Item> blockItem;
    public final RegistryObject<Block> pane;
    public final RegistryObject<Item> paneItem;

    /**
     * Stores every argument as given, with no checks, so a null passed here stays null in the
     * public field.
     */
    public StainedGlassFamily(String colorName, DyeColor dyeColor, Block baseGlass, Block basePane,
                              RegistryObject<Block> block, RegistryObject<Item> blockItem, RegistryObject<Block> pane, RegistryObject<Item> paneItem) {
        this.colorName = colorName;
        this.dyeColor = dyeColor;
        this.baseGlass = baseGlass;
        this.basePane = basePane;
        this.block = block;
        this.blockItem = blockItem;
        this.pane = pane;
        this.paneItem = paneItem;
    }
}
