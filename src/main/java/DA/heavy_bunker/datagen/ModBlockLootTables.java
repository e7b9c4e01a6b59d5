/*
 * Builds the loot tables for the mod's blocks: the heavy families, the glass sets, the decorative
 * maps, post-apocalyptic materials and wrecks, and the bunker utility blocks. Each gets a table in
 * the overridden generation method. getKnownBlocks hands every entry registered in
 * Heavy_bunker.BLOCKS to the base class as the set of blocks expected to have a table.
 */
package DA.heavy_bunker.datagen;

import DA.heavy_bunker.Heavy_bunker;
import DA.heavy_bunker.PostApoContent;
import DA.heavy_bunker.StainedGlassFamily;
import DA.heavy_bunker.survival.SurvivalContent;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {

    public ModBlockLootTables() {
        // No explosion-resistant items; all feature flags enabled.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        for (Heavy_bunker.HeavyBlockFamily fam : Heavy_bunker.FAMILIES) {
            m_245724_(fam.block.get());
            m_245724_(fam.stair.get());
            m_245724_(fam.wall.get());
            // Unlike the other family members, slabs go through m_246481_ with a table that
            // m_247233_ builds per block.
            m_246481_(fam.slab.get(), block -> m_247233_(block));

            // Transparent variants drop themselves
            m_245724_(fam.transparentBlock.get());
            m_245724_(fam.transparentPane.get());
            m_245724_(fam.transparentStair.get());
            m_245724_(fam.transparentWall.get());
        }

        m_245724_(Heavy_bunker.REINFORCED_GLASS_PANE.get());
        m_245724_(Heavy_bunker.REINFORCED_TINTED_GLASS_PANE.get());
        m_245724_(Heavy_bunker.REINFORCED_GLASS.get());
        m_245724_(Heavy_bunker.REINFORCED_TINTED_GLASS.get());
        // One pass per colour family covers both the full block and the pane.
        for (StainedGlassFamily fam : Heavy_bunker.STAINED_GLASS_FAMILIES.values()) {
            m_245724_(fam.block.get());
            m_245724_(fam.pane.get());
        }
        // Decorative and bunker glass blocks drop themselves.
        for (RegistryObject<Block> b : Heavy_bunker.APOCALYPSE_BLOCKS.values()) m_245724_(b.get());
        for (RegistryObject<Block> b : Heavy_bunker.BUNKER_GLASS_BLOCKS.values()) m_245724_(b.get());

        // Self-drops.
        m_245724_(Heavy_bunker.POST_APOCALYPTIC_BARREL.get());
        m_245724_(Heavy_bunker.POST_APOCALYPTIC_ROAD_BORDER.get());
        m_245724_(Heavy_bunker.RUINED_CAR_01.get());
        m_245724_(Heavy_bunker.RUINED_CAR_02.get());
        m_245724_(Heavy_bunker.RUINED_CAR_03.get());
        m_245724_(Heavy_bunker.RUINED_CAR_04.get());

        // Post-apocalyptic materials and wrecks.
        PostApoContent.MATERIALS.values().forEach(b -> m_245724_(b.get()));
        PostApoContent.WRECKS.values().forEach(b -> m_245724_(b.get()));

        m_245724_(Heavy_bunker.BUNKER_CORE.get());
        m_245724_(Heavy_bunker.REPAIR_NODE.get());
        // The supply cache gets the same table as the emergency foam below, so it yields no drop
        // either.
        m_247577_(SurvivalContent.SUPPLY_CACHE.get(), m_246386_());
        m_245724_(SurvivalContent.RAIN_COLLECTOR.get());

        // Emergency foam drops nothing.
        m_247577_(Heavy_bunker.EMERGENCY_FOAM.get(), m_246386_());
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference turns the stream into an Iterable, and each iterator() call builds
        // a fresh stream, so the base class can walk the list more than once. Because every
        // registered block is listed, the base class expects a table for each one added to BLOCKS.
        return Heavy_bunker.BLOCKS.getEntries().stream()
                .map(RegistryObject::get)::iterator;
    }
}
