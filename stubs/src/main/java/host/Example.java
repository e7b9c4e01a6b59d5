// Stand-in host's example: boots the mod as a client with one player, then types each line of standard input as a command.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public final class Example {
    public static void main(String[] args) throws IOException {
        Host host = Host.boot();
        System.out.println("Registered: " + count(ForgeRegistries.BLOCKS) + " blocks, " + count(ForgeRegistries.ITEMS)
                + " items, " + count(ForgeRegistry.of(Registries.f_256922_)) + " block entity types, "
                + count(ForgeRegistry.of(Registries.f_279569_)) + " creative tabs (heavy_bunker)");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            host.command(line);
            host.tick(20);
            host.drainMessages().forEach(message -> System.out.println("  " + message));
        }
    }

    private static <V> long count(IForgeRegistry<V> registry) {
        return registry.getValues().stream().filter(v -> registry.getKey(v).m_135827_().equals("heavy_bunker")).count();
    }
}
