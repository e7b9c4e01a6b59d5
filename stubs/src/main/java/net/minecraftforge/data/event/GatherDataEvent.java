// Stand-in for Forge's GatherDataEvent (a data run: the generator the mod adds its providers to).
package net.minecraftforge.data.event;

import java.nio.file.Path;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper = new ExistingFileHelper();

    public GatherDataEvent(Path outputFolder) {
        this.generator = new DataGenerator(outputFolder);
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return existingFileHelper;
    }

    /**
     * Both fixed to true here; Forge answers from the data run's arguments.
     */
    public boolean includeClient() {
        return true;
    }

    public boolean includeServer() {
        return true;
    }
}
