/*
 * Registers the mod's data providers when Forge fires the gather-data event on the mod bus: block
 * states, item models and the en_us and fr_fr language files run only for client output, and block
 * loot tables only for server output.
 */
package DA.heavy_bunker.datagen;

import java.util.List;
import java.util.Set;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "heavy_bunker", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        PackOutput out = gen.m_253030_();
        boolean client = event.includeClient();
        // addProvider's boolean decides whether the provider runs, and all four client providers
        // share the one flag read from includeClient().
        gen.addProvider(client, new ModBlockStateProvider(out, event.getExistingFileHelper()));
        gen.addProvider(client, new ModItemModelProvider(out, event.getExistingFileHelper()));
        gen.addProvider(client, new ModLanguageProvider(out, "en_us"));
        gen.addProvider(client, new ModLanguageProvider(out, "fr_fr"));
        // The loot provider gets an empty set of required tables and a single sub-provider, a
        // fresh ModBlockLootTables built through its constructor reference, under the f_81421_
        // parameter set.
        gen.addProvider(event.includeServer(), new LootTableProvider(out, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_))));
    }
}
