/*
 * Serves a client-side resource pack built in memory under the heavy_bunker namespace.
 * buildTextureMap fills two static maps from the block families: one names a vanilla texture for
 * each transparent texture, and one holds model JSON bytes per path. Lookups and listings then
 * answer from those maps. JSON is returned directly, while each PNG is made on demand by reading
 * the vanilla block texture, recolouring it pixel by pixel and caching the bytes per pack
 * instance. buildTextureMap has to run before the pack is queried, since until then both maps are
 * empty and every lookup returns null or lists nothing.
 */
package DA.heavy_bunker;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.VanillaPackResources;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;
import net.minecraft.server.packs.metadata.pack.PackMetadataSection;
import net.minecraft.server.packs.resources.IoSupplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Virtual resource pack that provides transparent textures for glass, glass panes,
 * stairs, and walls.
 * 
 * Instead of requiring PNG files in the JAR, this pack:
 * 1. Reads vanilla textures (e.g., sandstone.png)
 * 2. Makes them transparent by reducing alpha
 * 3. Serves them together with generated model JSON
 */
public class TransparentTexturePack implements PackResources {

    private static final Logger LOGGER = LoggerFactory.getLogger("HeavyBunker");
    /**
     * Scales the source alpha, so a fully opaque pixel (255) starts at 255 * 46 / 255 = 46 before
     * the detail and seam terms are added.
     */
    private static final int ALPHA_LEVEL = 46; // 0-255, higher = more opaque detail
    /**
     * Multiplier on each channel's distance from 128: 200 becomes round(72 * 1.24 + 128) = 217,
     * and 20 becomes -6, which is clamped to 0.
     */
    private static final double TEXTURE_CONTRAST = 1.24;
    /**
     * Cap, in either direction, on half the difference between a pixel's luminance and its
     * neighbours' average.
     */
    private static final int EDGE_STRENGTH = 24;
    /**
     * Noise lies in -9..9, taken from a span of 2 * 9 + 1 = 19 values.
     */
    private static final int NOISE_STRENGTH = 9;
    /**
     * Darkening applied to seam pixels; highlight pixels get PANEL_HIGHLIGHT_STRENGTH added
     * instead, never both.
     */
    private static final int PANEL_SEAM_STRENGTH = 28;
    private static final int PANEL_HIGHLIGHT_STRENGTH = 10;
    /**
     * Only resource locations in this namespace are answered, listed or reported as namespaces.
     */
    private static final String NAMESPACE = "heavy_bunker";

    // Map: heavy_bunker transparent texture name -> vanilla block texture name
    // (looked up under minecraft:textures/block/).
    private static final Map<String, String> TEXTURE_MAP = new LinkedHashMap<>();

    // Map: model resource path -> JSON bytes. These are the pack-owned equivalent
    // of normal resource-pack assets and are served through PackResources.
    private static final Map<String, byte[]> GENERATED_JSON = new LinkedHashMap<>();
    
    // Mapping from family names to vanilla texture names (some don't match)
    private static final Map<String, String> VANILLA_OVERRIDES = new HashMap<>();

    static {
        // Vanilla overrides for family names that don't match vanilla texture names
        VANILLA_OVERRIDES.put("smooth_sandstone", "sandstone_top");
        VANILLA_OVERRIDES.put("smooth_red_sandstone", "red_sandstone_top");
        // Identity entries give the same result as the getOrDefault fallback in buildTextureMap,
        // which uses the family name itself when no entry exists.
        VANILLA_OVERRIDES.put("smooth_stone", "smooth_stone");
        VANILLA_OVERRIDES.put("sandstone", "sandstone");
        VANILLA_OVERRIDES.put("red_sandstone", "red_sandstone");
        VANILLA_OVERRIDES.put("basalt", "basalt_side");
        VANILLA_OVERRIDES.put("ochre_froglight", "ochre_froglight_side");
        VANILLA_OVERRIDES.put("verdant_froglight", "verdant_froglight_side");
        VANILLA_OVERRIDES.put("pearlescent_froglight", "pearlescent_froglight_side");
        VANILLA_OVERRIDES.put("purpur_block", "purpur_block");
        VANILLA_OVERRIDES.put("bamboo_planks", "bamboo_planks");
        VANILLA_OVERRIDES.put("quartz_block", "quartz_block_side");
        VANILLA_OVERRIDES.put("smooth_quartz", "quartz_block_bottom");
        VANILLA_OVERRIDES.put("quartz_pillar", "quartz_pillar");
        VANILLA_OVERRIDES.put("bone_block", "bone_block_side");
        VANILLA_OVERRIDES.put("ancient_debris", "ancient_debris_side");
        VANILLA_OVERRIDES.put("snow_block", "snow");
        VANILLA_OVERRIDES.put("magma_block", "magma");
        VANILLA_OVERRIDES.put("pumpkin", "pumpkin_side");
        VANILLA_OVERRIDES.put("carved_pumpkin", "carved_pumpkin");
        VANILLA_OVERRIDES.put("melon", "melon_side");
        VANILLA_OVERRIDES.put("hay_block", "hay_block_side");
        VANILLA_OVERRIDES.put("dried_kelp_block", "dried_kelp_side");
        VANILLA_OVERRIDES.put("chiseled_bookshelf", "chiseled_bookshelf_side");
        VANILLA_OVERRIDES.put("target", "target_side");
        VANILLA_OVERRIDES.put("sculk_catalyst", "sculk_catalyst_side");
        VANILLA_OVERRIDES.put("sculk_sensor", "sculk_sensor_side");
        // Wood and hyphae families take the log or stem texture.
        VANILLA_OVERRIDES.put("oak_wood", "oak_log");
        VANILLA_OVERRIDES.put("spruce_wood", "spruce_log");
        VANILLA_OVERRIDES.put("birch_wood", "birch_log");
        VANILLA_OVERRIDES.put("jungle_wood", "jungle_log");
        VANILLA_OVERRIDES.put("acacia_wood", "acacia_log");
        VANILLA_OVERRIDES.put("dark_oak_wood", "dark_oak_log");
        VANILLA_OVERRIDES.put("mangrove_wood", "mangrove_log");
        VANILLA_OVERRIDES.put("cherry_wood", "cherry_log");
        VANILLA_OVERRIDES.put("crimson_hyphae", "crimson_stem");
        VANILLA_OVERRIDES.put("warped_hyphae", "warped_stem");
        
    }
    
    /**
     * Build the texture map and register the generated model JSON for every family.
     */
    public static void buildTextureMap() {
        // Both maps are cleared first, so a repeated call rebuilds them from the current families
        // instead of keeping stale entries; insertion order is kept, so listings follow family
        // order.
        TEXTURE_MAP.clear();
        GENERATED_JSON.clear();
        
        // Families sharing a name overwrite each other's entries, so each name yields one texture
        // and one set of models.
        for (Heavy_bunker.HeavyBlockFamily fam : Heavy_bunker.FAMILIES) {
            // Glass textures
            String vanillaName = VANILLA_OVERRIDES.getOrDefault(fam.name, fam.name);
            // Example: family basalt gives key transparent_basalt mapped to basalt_side, which
            // generateTransparentTexture later reads from minecraft textures/block.
            TEXTURE_MAP.put("transparent_" + fam.name, vanillaName);

            registerTransparentModels(fam.name);
        }

        // Each family adds 17 model paths, so 10 distinct family names log 10 textures and 170
        // models.
        LOGGER.info("Heavy Bunker: Registered {} transparent textures and {} model overrides", TEXTURE_MAP.size(), GENERATED_JSON.size());
    }
    
    // Cache for generated textures
    private final Map<String, byte[]> textureCache = new HashMap<>();
    
    /**
     * Returns null for every root-level path, so this pack supplies no files outside the
     * namespaced asset tree.
     */
    @Nullable
    @Override
    public IoSupplier<InputStream> m_8017_(String... elements) {
        // Root textures/models are handled through the resource-manager lookup below.
        return null;
    }
    
    /**
     * Resolves one resource location to a stream supplier, or returns null when this pack has
     * nothing for it.
     */
    @Nullable
    @Override
    public IoSupplier<InputStream> m_214146_(PackType type, ResourceLocation location) {
        // Server data and any other namespace are never served.
        if (type != PackType.CLIENT_RESOURCES) return null;
        if (!NAMESPACE.equals(location.m_135827_())) return null;
        
        String path = location.m_135815_();
        // Generated model JSON is checked first; the stored array is wrapped in a new stream on
        // each supplier call, so every reader starts at position zero.
        byte[] generatedJson = GENERATED_JSON.get(path);
        if (generatedJson != null) {
            return () -> new ByteArrayInputStream(generatedJson);
        }
        
        // Parse texture path: textures/block/transparent_xxx.png
        if (path.startsWith("textures/block/transparent_") && path.endsWith(".png")) {
            // Strips the directory prefix and the .png suffix:
            // textures/block/transparent_basalt.png gives key transparent_basalt.
            String key = path.substring("textures/block/".length(), path.length() - 4);
            String vanillaName = TEXTURE_MAP.get(key);
            // A transparent_ name with no registered family returns null, so no texture is
            // produced for it.
            if (vanillaName == null) return null;
            
            // Return a supplier that generates or retrieves the textures
            return () -> {
                try {
                    // The PNG is built only when the supplier is invoked, not when the lookup
                    // happens, and repeated invocations read the per-instance cache.
                    return getOrGenerateTexture(key, vanillaName);
                } catch (Throwable t) {
                    // Any failure, including an IOException from reading or encoding, is rethrown
                    // unchanged out of the lambda.
                    throw sneakyThrow(t);
                }
            };
        }
        
        return null;
    }
    
    /**
     * Reports every generated resource under the requested directory to output; directories other
     * than the ones tested here produce nothing.
     */
    @Override
    public void m_8031_(PackType type, String namespace, String path, ResourceOutput output) {
        if (type != PackType.CLIENT_RESOURCES) return;
        if (!NAMESPACE.equals(namespace)) return;

        // List all transparent textures when the resource manager asks for the block texture root.
        if (path.isEmpty() || path.equals("textures") || path.equals("textures/block")) {
            // An empty path, textures or textures/block each list every transparent texture, each
            // with a lazy supplier that shares the cache used by direct lookups.
            for (var entry : TEXTURE_MAP.entrySet()) {
                String key = entry.getKey();
                String vanillaName = entry.getValue();
                ResourceLocation loc = new ResourceLocation(NAMESPACE, "textures/block/" + key + ".png");

                output.accept(loc, () -> {
                    try {
                        return getOrGenerateTexture(key, vanillaName);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                });
            }
        }

        // Model listing is filtered by prefix: models/block returns only block models, models/item
        // only item models, and an empty path or models returns both.
        if (path.isEmpty() || path.equals("models") || path.equals("models/block") || path.equals("models/item")) {
            String requiredPrefix = path.equals("models/block") ? "models/block/"
                    : path.equals("models/item") ? "models/item/" : "models/";
            for (var entry : GENERATED_JSON.entrySet()) {
                if (!entry.getKey().startsWith(requiredPrefix)) continue;
                ResourceLocation loc = new ResourceLocation(NAMESPACE, entry.getKey());
                output.accept(loc, () -> new ByteArrayInputStream(entry.getValue()));
            }
        }
    }
    
    /**
     * Reports the single namespace for client resources and none for server data, matching the
     * checks in the lookup methods.
     */
    @Override
    public Set<String> m_5698_(PackType type) {
        return type == PackType.CLIENT_RESOURCES ? Set.of(NAMESPACE) : Set.of();
    }
    
    @Nullable
    @Override
    public <T> T m_5550_(MetadataSectionSerializer<T> serializer) throws IOException {
        // Only the pack section is answered; any other metadata section name gets null.
        if (serializer.m_7991_().equals("pack")) {
            @SuppressWarnings("unchecked")
            T meta = (T) new PackMetadataSection(
                Component.m_237113_("Heavy Bunker Transparent Textures"),
                15 // Pack format version
            );
            return meta;
        }
        return null;
    }
    
    @Override
    public String m_5542_() {
        return "heavy_bunker_transparent_textures";
    }
    
    @Override
    public void close() {
        // Dropping the cached PNG bytes means a later use of the same instance regenerates
        // textures from vanilla.
        textureCache.clear();
    }

    /**
     * Registers 17 JSON models for one family, all pointing at the same transparent texture: a
     * full block, five glass-pane parts, three stair shapes, four wall parts and four item models.
     */
    private static void registerTransparentModels(String name) {
        // Example for basalt: texture heavy_bunker:block/transparent_basalt, block
        // reinforced_basalt_glass and pane reinforced_basalt_glass_pane.
        String texture = NAMESPACE + ":block/transparent_" + name;
        String block = "reinforced_" + name + "_glass";
        String pane = block + "_pane";
        String stairs = block + "_stairs";
        String wall = block + "_wall";

        addModel("models/block/" + block + ".json", cubeAll(texture));

        // Pane templates take two texture keys, pane and edge, and both get the transparent
        // texture.
        addModel("models/block/" + pane + "_post.json",
                template("minecraft:block/template_glass_pane_post", texture, texture, "pane", "edge"));
        addModel("models/block/" + pane + "_side.json",
                template("minecraft:block/template_glass_pane_side", texture, texture, "pane", "edge"));
        addModel("models/block/" + pane + "_side_alt.json",
                template("minecraft:block/template_glass_pane_side_alt", texture, texture, "pane", "edge"));
        addModel("models/block/" + pane + "_noside.json",
                template("minecraft:block/template_glass_pane_noside", texture, texture, "pane", "edge"));
        addModel("models/block/" + pane + "_noside_alt.json",
                template("minecraft:block/template_glass_pane_noside_alt", texture, texture, "pane", "edge"));

        addModel("models/block/" + stairs + ".json",
                stairsModel("minecraft:block/stairs", texture));
        addModel("models/block/" + stairs + "_inner.json",
                stairsModel("minecraft:block/inner_stairs", texture));
        addModel("models/block/" + stairs + "_outer.json",
                stairsModel("minecraft:block/outer_stairs", texture));

        addModel("models/block/" + wall + "_post.json",
                wallModel("minecraft:block/template_wall_post", texture));
        addModel("models/block/" + wall + "_side.json",
                wallModel("minecraft:block/template_wall_side", texture));
        addModel("models/block/" + wall + "_side_tall.json",
                wallModel("minecraft:block/template_wall_side_tall", texture));
        addModel("models/block/" + wall + "_inventory.json",
                wallModel("minecraft:block/wall_inventory", texture));

        // Block, stairs and wall items inherit a block model, with the wall using its inventory
        // variant, while the pane item is a flat generated sprite of the texture.
        addModel("models/item/" + block + ".json", parentModel(NAMESPACE + ":block/" + block));
        addModel("models/item/" + pane + ".json", generatedItem(texture));
        addModel("models/item/" + stairs + ".json", parentModel(NAMESPACE + ":block/" + stairs));
        addModel("models/item/" + wall + ".json", parentModel(NAMESPACE + ":block/" + wall + "_inventory"));
    }

    private static void addModel(String path, String json) {
        // A later call with the same path replaces the earlier bytes.
        GENERATED_JSON.put(path, json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Block models set the translucent render type and turn ambient occlusion off; names are
     * spliced in without escaping, so they must not contain quotes or backslashes.
     */
    private static String cubeAll(String texture) {
        return "{\"parent\":\"minecraft:block/cube_all\",\"render_type\":\"minecraft:translucent\",\"ambientocclusion\":false,\"textures\":{\"all\":\""
                + texture + "\"}}";
    }

    private static String template(String parent, String tex0, String tex1, String key0, String key1) {
        return "{\"parent\":\"" + parent + "\",\"render_type\":\"minecraft:translucent\",\"ambientocclusion\":false,\"textures\":{\""
                + key0 + "\":\"" + tex0 + "\",\"" + key1 + "\":\"" + tex1 + "\"}}";
    }

    private static String stairsModel(String parent, String texture) {
        return "{\"parent\":\"" + parent + "\",\"render_type\":\"minecraft:translucent\",\"ambientocclusion\":false,\"textures\":{\"bottom\":\""
                + texture + "\",\"top\":\"" + texture + "\",\"side\":\"" + texture + "\"}}";
    }

    private static String wallModel(String parent, String texture) {
        return "{\"parent\":\"" + parent + "\",\"render_type\":\"minecraft:translucent\",\"ambientocclusion\":false,\"textures\":{\"wall\":\""
                + texture + "\"}}";
    }

    private static String parentModel(String parent) {
        return "{\"parent\":\"" + parent + "\"}";
    }

    private static String generatedItem(String texture) {
        return "{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"" + texture + "\"}}";
    }
    
    /**
     * Get cached texture or generate a new transparent version of the vanilla texture.
     */
    private InputStream getOrGenerateTexture(String key, String vanillaName) throws IOException {
        // textureCache is per instance and keyed by the transparent name, so each distinct texture
        // is generated once per pack object until close clears it.
        byte[] cached = textureCache.get(key);
        if (cached != null) {
            return new ByteArrayInputStream(cached);
        }
        
        // If generation fails, nothing is cached and the exception propagates to the caller.
        byte[] generated = generateTransparentTexture(vanillaName);
        textureCache.put(key, generated);
        return new ByteArrayInputStream(generated);
    }
    
    /**
     * Read a vanilla texture and create a translucent, panelled version of it
     * with boosted contrast, edge shading and deterministic noise.
     */
    private byte[] generateTransparentTexture(String vanillaTextureName) throws IOException {
        // Try multiple paths to find the vanilla texture
        ResourceLocation vanillaLoc = new ResourceLocation("minecraft", "textures/block/" + vanillaTextureName + ".png");
        
        InputStream vanillaStream = null;
        
        // Method 1: Try through Minecraft's vanilla pack resources
        try {
            // First source is the client's vanilla pack; any exception here is logged at debug
            // level and the classpath is tried next.
            VanillaPackResources vanillaPack = Minecraft.m_91087_().m_246804_();
            var supplier = vanillaPack.m_214146_(PackType.CLIENT_RESOURCES, vanillaLoc);
            if (supplier != null) {
                vanillaStream = supplier.m_247737_();
            }
        } catch (Exception e) {
            LOGGER.debug("Could not access vanilla pack for texture {}: {}", vanillaTextureName, e.getMessage());
        }

        // Method 2: Fall back to the classpath
        if (vanillaStream == null) {
            String classPath = "/assets/minecraft/textures/block/" + vanillaTextureName + ".png";
            // Second source is the same texture path read as a classpath resource.
            vanillaStream = TransparentTexturePack.class.getResourceAsStream(classPath);
        }
        
        if (vanillaStream == null) {
            // Return a simple fallback texture (checkered pattern to show something is wrong)
            LOGGER.error("Heavy Bunker: Could not find vanilla texture '{}'! Using fallback.", vanillaTextureName);
            // With neither source available, a checkered texture is returned and, through
            // getOrGenerateTexture, cached like any real result.
            return createFallbackTexture();
        }
        
        // Load and modify
        NativeImage original = NativeImage.m_85058_(vanillaStream);
        vanillaStream.close();
        
        // The output has the same width and height as the source, so every pixel position lines
        // up.
        NativeImage transparent = new NativeImage(original.m_84982_(), original.m_85084_(), false);

        for (int y = 0; y < original.m_85084_(); y++) {
            for (int x = 0; x < original.m_84982_(); x++) {
                int pixel = original.m_84985_(x, y);
                
                // Extract channels (NativeImage pixels are ABGR ints)
                int a = (pixel >> 24) & 0xFF;
                // Fully transparent source pixels stay fully transparent with zero colour, and all
                // shading is skipped.
                if (a == 0) {
                    transparent.m_84988_(x, y, 0);
                    continue;
                }

                int r = pixel & 0xFF;
                int g = (pixel >> 8) & 0xFF;
                int b = (pixel >> 16) & 0xFF;

                // Example: r 200, g 100, b 50 gives (6000 + 5900 + 550) / 100 = 124.
                int luma = luminance(r, g, b);
                int neighborLuma = averageNeighborLuminance(original, x, y);
                // Edge term example: luma 124 with neighbours averaging 84 gives 40 / 2 = 20,
                // within the cap of 24; pixels brighter than their surroundings are lifted and
                // darker ones lowered.
                int edgeDelta = clamp((luma - neighborLuma) / 2, -EDGE_STRENGTH, EDGE_STRENGTH);
                // Noise depends only on the texture name and position, so regenerating the same
                // texture gives identical pixels.
                int noise = deterministicNoise(vanillaTextureName, x, y, NOISE_STRENGTH);

                // The same edge and noise offsets go to all three channels, which shifts
                // brightness rather than hue.
                r = applyTextureContrast(r) + edgeDelta + noise;
                g = applyTextureContrast(g) + edgeDelta + noise;
                b = applyTextureContrast(b) + edgeDelta + noise;

                // A seam takes precedence over a highlight: in a 16-wide texture, column 15 is
                // both a border seam and a highlight column, so it is darkened.
                boolean seam = isPanelSeam(x, y, original.m_84982_(), original.m_85084_());
                boolean highlight = isPanelHighlight(x, y, original.m_84982_(), original.m_85084_());
                if (seam) {
                    r -= PANEL_SEAM_STRENGTH;
                    g -= PANEL_SEAM_STRENGTH;
                    b -= PANEL_SEAM_STRENGTH;
                } else if (highlight) {
                    r += PANEL_HIGHLIGHT_STRENGTH;
                    g += PANEL_HIGHLIGHT_STRENGTH;
                    b += PANEL_HIGHLIGHT_STRENGTH;
                }

                // Clamping after all the additions keeps each channel in one byte, so packing
                // cannot bleed into the neighbouring channels.
                r = clamp(r, 0, 255);
                g = clamp(g, 0, 255);
                b = clamp(b, 0, 255);

                // Alpha detail example: luma 200 and edge delta 10 give 72 / 5 + 5 = 19, so an
                // opaque pixel ends at 46 + 19 = 65, or 85 on a seam.
                int alphaDetail = clamp((luma - 128) / 5 + Math.abs(edgeDelta) / 2, -18, 24);
                int seamAlpha = seam ? 20 : 0;
                // An opaque pixel with luma 0 gets 46 - 18 = 28; a source alpha of 10 gives 10 *
                // 46 / 255 = 1, so with negative detail the floor of 5 applies.
                int newAlpha = clamp((a * ALPHA_LEVEL / 255) + alphaDetail + seamAlpha, 5, 108);

                // Repacks in the same ABGR layout it was read in, with red in the low byte and
                // alpha in the top byte.
                int newPixel = r | (g << 8) | (b << 16) | (newAlpha << 24);
                transparent.m_84988_(x, y, newPixel);
            }
        }
        
        // Encodes the finished image to PNG before both images are closed.
        byte[] pngBytes = transparent.m_85121_();
        original.close();
        transparent.close();
        return pngBytes;
    }

    private static int applyTextureContrast(int channel) {
        // The result is clamped so that extreme inputs stay in range before the edge and noise
        // terms are added.
        return clamp((int) Math.round((channel - 128) * TEXTURE_CONTRAST + 128), 0, 255);
    }

    /**
     * Averages the luminance of up to eight surrounding pixels, skipping those off the image: a
     * corner pixel counts 3 neighbours and an edge pixel 5.
     */
    private static int averageNeighborLuminance(NativeImage image, int x, int y) {
        int total = 0;
        int count = 0;
        for (int oy = -1; oy <= 1; oy++) {
            for (int ox = -1; ox <= 1; ox++) {
                if (ox == 0 && oy == 0) continue;
                int nx = x + ox;
                int ny = y + oy;
                if (nx < 0 || ny < 0 || nx >= image.m_84982_() || ny >= image.m_85084_()) continue;
                total += luminance(image.m_84985_(nx, ny));
                count++;
            }
        }

        // count is zero only for a 1x1 image, where the pixel's own luminance is used instead.
        return count == 0 ? luminance(image.m_84985_(x, y)) : total / count;
    }

    private static int luminance(int pixel) {
        // Reads red, green and blue from the ABGR int and ignores alpha, so transparent neighbours
        // still count.
        return luminance(pixel & 0xFF, (pixel >> 8) & 0xFF, (pixel >> 16) & 0xFF);
    }

    private static int luminance(int r, int g, int b) {
        // The integer weights 30, 59 and 11 sum to 100, so white gives 255 and black gives 0.
        return (r * 30 + g * 59 + b * 11) / 100;
    }

    private static int deterministicNoise(String seed, int x, int y, int strength) {
        // String hashCode is fixed for a given string, which keeps the noise pattern fixed for a
        // given texture name.
        int value = seed.hashCode();
        value ^= x * 73428767;
        value ^= y * 912931;
        // Folding the high bits down mixes the multiplied coordinates into the low bits before the
        // modulus.
        value ^= value >>> 13;
        int span = strength * 2 + 1;
        // floorMod keeps negative hashes in 0..span-1, so the result always lies within
        // -strength..strength.
        return Math.floorMod(value, span) - strength;
    }

    private static boolean isPanelSeam(int x, int y, int width, int height) {
        // Panels are half the shorter side, at least 4: a 16x16 texture gives 8, with seams at
        // columns and rows 0, 8 and 15.
        int panelSize = Math.max(4, Math.min(width, height) / 2);
        return x == 0 || y == 0 || x == width - 1 || y == height - 1
                || x % panelSize == 0 || y % panelSize == 0;
    }

    private static boolean isPanelHighlight(int x, int y, int width, int height) {
        int panelSize = Math.max(4, Math.min(width, height) / 2);
        // Highlights sit on the line just before each multiple of the panel size, which for size 8
        // means 7 and 15.
        return (x + 1) % panelSize == 0 || (y + 1) % panelSize == 0;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
    
    /**
     * Create a fallback checkered texture when vanilla is not found.
     */
    private byte[] createFallbackTexture() throws IOException {
        // Uses a fixed 16x16 size regardless of the real dimensions of the texture that could not
        // be found.
        NativeImage img = new NativeImage(16, 16, false);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                // Alternates every 4 pixels in both directions, giving a 4x4 grid of squares.
                boolean check = ((x / 4) + (y / 4)) % 2 == 0;
                int color = check ? 0x2EFF00FF : 0x2E000000; // Magenta or black, mostly transparent
                img.m_84988_(x, y, color);
            }
        }
        byte[] result = img.m_85121_();
        img.close();
        return result;
    }

    // Rethrows a checked exception from a lambda that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable leaves
        // unchanged; callers write throw sneakyThrow(t) only so the compiler sees the lambda end,
        // and the return never happens.
        throw (T) thrown;
    }
}
