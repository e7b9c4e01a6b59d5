// Stand-in for Forge's NetworkRegistry (makes the loopback channels).
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkRegistry {
    // both sides run this same code, so the version is checked once, against itself
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        String v = version.get();
        if (!clientAccepts.test(v) || !serverAccepts.test(v)) throw new IllegalStateException("Channel " + name + " refuses its own version " + v);
        // Forge instead keeps both predicates to test the other side's version when connecting.
        return new SimpleChannel(name);
    }
}
