/*
 * Registers the survival blocks and items on the deferred registries held by Heavy_bunker. Each
 * entry is a supplier, so the objects are only created when the registries fire. Blocks and their
 * items share ids, and each block item fetches its block through the matching RegistryObject.
 * Stack sizes set here are what the item classes rely on, for example the single-stack canteens.
 */
package DA.heavy_bunker.survival;

import DA.heavy_bunker.Heavy_bunker;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only static registry handles; the private constructor blocks instances.
 */
public final class SurvivalContent {
    private SurvivalContent() {
    }

    /**
     * The supply cache is built with strength values 2.5F and 6.0F and sound type f_56736_.
     */
    public static final RegistryObject<Block> SUPPLY_CACHE = Heavy_bunker.BLOCKS.register("supply_cache",
            () -> new SupplyCacheBlock(BlockBehaviour.Properties.m_284310_().m_60913_(2.5F, 6.0F).m_60918_(SoundType.f_56736_)));

    /**
     * SUPPLY_CACHE.get() only works once the block registry has been filled. This holds because
     * the supplier runs during item registration, not at class load.
     */
    public static final RegistryObject<Item> SUPPLY_CACHE_ITEM = Heavy_bunker.ITEMS.register("supply_cache",
            () -> new BlockItem(SUPPLY_CACHE.get(), new Item.Properties()));

    /**
     * RainCollectorBlock's water gain depends on its random-tick method being invoked, which is
     * settled by these block properties.
     */
    public static final RegistryObject<Block> RAIN_COLLECTOR = Heavy_bunker.BLOCKS.register("rain_collector",
            () -> new RainCollectorBlock(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 8.0F).m_60918_(SoundType.f_56743_).m_60977_().m_60955_()));

    public static final RegistryObject<Item> RAIN_COLLECTOR_ITEM = Heavy_bunker.ITEMS.register("rain_collector",
            () -> new BlockItem(RAIN_COLLECTOR.get(), new Item.Properties()));

    public static final RegistryObject<Item> SCRAP_METAL = Heavy_bunker.ITEMS.register("scrap_metal",
            () -> new Item(new Item.Properties()));
    /**
     * Stack size 1 lets EmptyCanteenItem replace the whole held stack with a dirty canteen without
     * losing other canteens.
     */
    public static final RegistryObject<Item> EMPTY_CANTEEN = Heavy_bunker.ITEMS.register("empty_canteen",
            () -> new EmptyCanteenItem(new Item.Properties().m_41487_(1)));
    /**
     * Dirty and purified canteens are both DrinkItem, differing only in the arguments 6, true and
     * 12, false.
     */
    public static final RegistryObject<Item> DIRTY_CANTEEN = Heavy_bunker.ITEMS.register("dirty_canteen",
            () -> new DrinkItem(new Item.Properties().m_41487_(1), 6, true));
    public static final RegistryObject<Item> PURIFIED_CANTEEN = Heavy_bunker.ITEMS.register("purified_canteen",
            () -> new DrinkItem(new Item.Properties().m_41487_(1), 12, false));
    /**
     * Canned food is the only entry given FoodProperties (7 and 0.7F), which
     * SurvivalConsumableItem's base-class path uses.
     */
    public static final RegistryObject<Item> CANNED_FOOD = Heavy_bunker.ITEMS.register("canned_food",
            () -> new SurvivalConsumableItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(0.7F).m_38767_()), SurvivalConsumableItem.Kind.CANNED_FOOD));
    public static final RegistryObject<Item> RAD_PILLS = Heavy_bunker.ITEMS.register("rad_pills",
            () -> new SurvivalConsumableItem(new Item.Properties().m_41487_(8), SurvivalConsumableItem.Kind.RAD_PILLS));
    public static final RegistryObject<Item> BANDAGE = Heavy_bunker.ITEMS.register("bandage",
            () -> new SurvivalConsumableItem(new Item.Properties().m_41487_(16), SurvivalConsumableItem.Kind.BANDAGE));
    public static final RegistryObject<Item> GAS_MASK = Heavy_bunker.ITEMS.register("gas_mask",
            () -> new GasMaskItem(new Item.Properties().m_41487_(1).m_41503_(1200)));
    public static final RegistryObject<Item> GEIGER_COUNTER = Heavy_bunker.ITEMS.register("geiger_counter",
            () -> new GeigerCounterItem(new Item.Properties().m_41487_(1)));

    /**
     * Must be called from mod setup before the registries fire; otherwise the static fields above
     * are never initialised and nothing is registered.
     */
    public static void init() {
        // 类加载即完成 DeferredRegister 的注册登记。
    }
}
