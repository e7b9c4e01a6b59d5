/*
 * Writes one 16×16 test image into a temporary folder as the stone, oak log and crimson stem block
 * textures, publishes that folder through a system property, then checks the built-in pack the mod
 * serves in each new world. The pack must be listed first, with id
 * builtin/heavy_bunker_transparent_textures and pack format 15, and its resources are read from
 * the client side under the heavy_bunker namespace. One test checks the generated glass model,
 * texture sizes, the wood families, the fallback for a missing source and the texture listing; the
 * other checks how source pixels map to alpha.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Host;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TransparentTexturePackTest {
    /**
     * Static, so one folder serves every test in the class and is in place before any world is
     * created.
     */
    @TempDir
    static Path vanilla;
    private final Host host = Host.boot();

    @BeforeAll
    static void vanillaStone() throws Exception {
        // rows 0-3 opaque white, 4-7 black at alpha 1, the rest empty
        BufferedImage stone = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 8; y++) for (int x = 0; x < 16; x++) stone.setRGB(x, y, y < 4 ? 0xFFFFFFFF : 0x01000000);
        Files.createDirectories(vanilla.resolve("textures/block"));
        // The same image goes under all three names, which is why the oak wood and crimson hyphae
        // textures are expected to match stone pixel for pixel.
        for (String name : List.of("stone", "oak_log", "crimson_stem")) ImageIO.write(stone, "png", vanilla.resolve("textures/block/" + name + ".png").toFile());
        // Set in @BeforeAll, which JUnit runs before the @BeforeEach that creates each world, and
        // cleared in @AfterAll so later test classes don't inherit it.
        System.setProperty("heavy_bunker.vanillaAssets", vanilla.toString());
    }

    @AfterAll
    static void forget() {
        System.clearProperty("heavy_bunker.vanillaAssets");
    }

    @BeforeEach
    void world() {
        host.newWorld();
    }

    private PackResources open() {
        Pack pack = host.packs.get(0);
        // Pinning index 0 means any pack registered ahead of this one breaks every test here.
        assertEquals(List.of("builtin/heavy_bunker_transparent_textures", 15), List.of(pack.id(), pack.metadata().packFormat()));
        return pack.resources().open(pack.id());
    }

    private static byte[] read(PackResources pack, String path) throws Exception {
        // Every lookup goes through this helper under the heavy_bunker namespace, so callers pass
        // paths that start at textures/ or models/.
        return pack.m_214146_(PackType.CLIENT_RESOURCES, new ResourceLocation("heavy_bunker", path)).m_247737_().readAllBytes();
    }

    private static BufferedImage texture(PackResources pack, String name) throws Exception {
        return ImageIO.read(new java.io.ByteArrayInputStream(read(pack, "textures/block/transparent_" + name + ".png")));
    }

    @Test
    void servesModelsTexturesAndLists() throws Exception {
        PackResources pack = open();
        assertEquals("{\"parent\":\"minecraft:block/cube_all\",\"render_type\":\"minecraft:translucent\",\"ambientocclusion\":false,"
                + "\"textures\":{\"all\":\"heavy_bunker:block/transparent_stone\"}}", new String(read(pack, "models/block/reinforced_stone_glass.json")));
        BufferedImage stone = texture(pack, "stone");
        // Point (3, 12) lies in the empty bottom rows of the source, so the result stays fully
        // transparent and getRGB gives 0.
        assertEquals(List.of(16, 16, 0), List.of(stone.getWidth(), stone.getHeight(), stone.getRGB(3, 12)));
        for (String wood : List.of("oak_wood", "crimson_hyphae")) assertEquals(stone.getRGB(1, 1), texture(pack, wood).getRGB(1, 1), wood);
        BufferedImage missing = texture(pack, "granite");
        // Granite had no source file written, so its texture comes from the fallback: magenta at
        // (0,0) and (4,4), black at (4,0), all at alpha 0x2E, which is 46.
        assertEquals(List.of(0x2EFF00FF, 0x2E000000, 0x2EFF00FF), List.of(missing.getRGB(0, 0), missing.getRGB(4, 0), missing.getRGB(4, 4)));
        List<String> textures = new ArrayList<>();
        pack.m_8031_(PackType.CLIENT_RESOURCES, "heavy_bunker", "textures/block", (id, file) -> textures.add(id.m_135815_()));
        // One listed texture per entry in Heavy_bunker.FAMILIES, so adding a family changes the
        // expected count.
        assertEquals(List.of(Heavy_bunker.FAMILIES.size(), true), List.of(textures.size(), textures.contains("textures/block/transparent_stone.png")));
    }

    @Test
    void alphaFloorAndCap() throws Exception {
        BufferedImage stone = texture(open(), "stone");
        // white: 46 + detail capped at 24, plus 20 on a panel seam; faint black: floored at 5
        assertEquals(List.of(70, 90, 5, 0), List.of(stone.getRGB(1, 1) >>> 24, stone.getRGB(0, 1) >>> 24, stone.getRGB(1, 5) >>> 24, stone.getRGB(1, 9) >>> 24));
    }
}
