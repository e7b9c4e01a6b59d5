// Stand-in host driver: boots the mod as Forge does and plays the game around it (server, player, client, data run).
package host;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import DA.heavy_bunker.Heavy_bunker;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.RegisterEvent;

/**
 * One booted game per JVM (the mod's registers are static). Settings, as system properties:
 * heavy_bunker.runDir (default "run"), heavy_bunker.explosionoverhaul (true loads the other mod's stand-in).
 */
public final class Host {
    public static final Path RUN_DIR = Path.of(System.getProperty("heavy_bunker.runDir", "run"));
    private static Host instance;

    public final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    public final List<Pack> packs = new ArrayList<>();
    public Path configFile;
    public EntityRenderersEvent.RegisterRenderers renderers;
    public MinecraftServer server;
    public ServerLevel level;
    public ServerPlayer player;

    public static synchronized Host boot() {
        if (instance == null) {
            instance = new Host();
            instance.start();
        }
        return instance;
    }

    private void start() {
        try {
            if (Boolean.getBoolean("heavy_bunker.explosionoverhaul")) ModList.get().add("explosionoverhaul");
            FMLJavaModLoadingContext.constructMod(Heavy_bunker.class);
            for (Class<?> type : modClasses()) FMLJavaModLoadingContext.subscribe(type);
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("mod failed to load", e);
        }
        RegisterEvent.postAll(modBus);
        for (ModConfig config : ModLoadingContext.get().configs) configFile = config.load(RUN_DIR.resolve("config"));
        if (FMLEnvironment.dist == Dist.CLIENT) {
            Minecraft mc = Minecraft.m_91087_();
            modBus.post(new RegisterKeyMappingsEvent());
            modBus.post(new RegisterGuiOverlaysEvent(mc.f_91065_, Heavy_bunker.MODID));
            modBus.post(renderers = new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES, source -> source.m_7686_(packs::add)));
        }
        newWorld();
    }

    /** Every class of the mod's package, as Forge's scan finds the annotated ones. */
    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Path.of(Heavy_bunker.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve("DA"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length())));
            }
        }
        return classes;
    }

    /** A fresh integrated server (overworld and nether) with one operator player standing on the floor. */
    public void newWorld() {
        server = new MinecraftServer();
        level = server.m_129783_();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().getDispatcher()));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
        player = join("Survivor", 4);
        readChat = readTitles = 0;
        SimpleChannel.localPlayer = () -> player;
        if (FMLEnvironment.dist == Dist.CLIENT) {
            Minecraft mc = Minecraft.m_91087_();
            mc.f_91073_ = level;
            mc.f_91074_ = player;
        }
    }

    public ServerPlayer join(String name, int permissionLevel) {
        ServerPlayer p = new ServerPlayer(level, name);
        p.permissionLevel = permissionLevel;
        p.m_6034_(0.5, 64, 0.5);
        server.m_6846_().add(p);
        return p;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Client ticks follow each server tick on the same thread, so the client sees every
            // server change at once; in the game the integrated server runs on its own thread.
            server.tick();
            if (FMLEnvironment.dist == Dist.CLIENT) {
                Minecraft.m_91087_().f_91065_.tick();
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            }
        }
    }

    public int command(String line) {
        return server.m_129892_().performPrefixedCommand(new CommandSourceStack(player, player.m_284548_(), player.permissionLevel), line);
    }

    private BlockHitResult hit(BlockPos pos, Direction face) {
        return new BlockHitResult(Vec3.m_82512_(pos), face, pos, false);
    }

    /** Right click on a block's face with the main hand: the block first, then the held item, as the game does. */
    public InteractionResult useOn(BlockPos pos, Direction face) {
        BlockState state = player.m_9236_().m_8055_(pos);
        ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
        // Only the main hand decides whether sneaking skips the block; vanilla also counts the off
        // hand, and Forge's RightClickBlock event is not posted here.
        if (!player.m_6144_() || held.m_41619_()) {
            InteractionResult result = state.m_60734_().m_6227_(state, player.m_9236_(), pos, player, InteractionHand.MAIN_HAND, hit(pos, face));
            if (result != InteractionResult.PASS) return result;
        }
        if (held.m_41619_()) return InteractionResult.PASS;
        return held.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(pos, face)));
    }

    /** Holds the stack and clicks the face of the block at against: a block item is placed beside it. */
    public InteractionResult place(ItemStack stack, BlockPos against, Direction face) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return useOn(against, face);
    }

    /** Right click in the air (the hand gets the stack the item gives back); an item used over time (drink, food) is used up at once. */
    public ItemStack useItem(ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        player.m_21008_(InteractionHand.MAIN_HAND, stack.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND).object());
        if (player.m_6117_()) player.completeUsingItem();
        return player.m_21120_(InteractionHand.MAIN_HAND);
    }

    /** The player breaks a block: the block is told, then removed, with its drops unless creative. */
    public void breakBlock(BlockPos pos) {
        BlockState state = player.m_9236_().m_8055_(pos);
        state.m_60734_().m_5707_(player.m_9236_(), pos, state, player);
        // destroyBlock drops the block's loot with no tool or harvest check, and no
        // BlockEvent.BreakEvent is posted, unlike a real break.
        player.m_9236_().m_46961_(pos, !player.m_7500_());
    }

    public ItemStack pickBlock(BlockPos pos) {
        BlockState state = player.m_9236_().m_8055_(pos);
        return state.m_60734_().m_7397_(player.m_9236_(), pos, state);
    }

    /**
     * The positions within radius that the blast can break; listeners may take some out first. A ray walks from the
     * centre to each block in 0.3-block steps with a strength equal to the radius: a non-air block at a step costs
     * (its resistance + 0.3) x 0.3, then the step costs 0.225; the block is reached when strength is left after its own cost.
     */
    public List<BlockPos> explode(ServerLevel level, Vec3 center, float radius) {
        List<BlockPos> affected = new ArrayList<>();
        BlockPos c = BlockPos.m_274446_(center);
        int r = (int) Math.ceil(radius);
        for (BlockPos pos : BlockPos.m_121940_(c.m_7918_(-r, -r, -r), c.m_7918_(r, r, r))) {
            Vec3 middle = Vec3.m_82512_(pos);
            double dx = middle.f_82479_ - center.f_82479_, dy = middle.f_82480_ - center.f_82480_, dz = middle.f_82481_ - center.f_82481_;
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (length > radius || level.m_8055_(pos).m_60795_()) continue;
            BlockPos target = pos.m_7949_();
            // Strength is exactly the radius and each block gets its own ray, where vanilla casts
            // a fixed set of rays with strength randomised between 0.7 and 1.3 times the radius.
            float strength = radius;
            for (double t = 0; ; t += 0.3 / Math.max(length, 0.3)) {
                BlockPos at = BlockPos.m_274561_(center.f_82479_ + dx * t, center.f_82480_ + dy * t, center.f_82481_ + dz * t);
                BlockState state = level.m_8055_(at);
                if (!state.m_60795_()) strength -= (state.m_60734_().m_7325_() + 0.3F) * 0.3F;
                if (at.equals(target)) {
                    if (strength > 0) affected.add(target);
                    break;
                }
                strength -= 0.225F;
                if (strength <= 0) break;
            }
        }
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(level, new ExplosionEvent.Blast(center, radius), affected));
        // Only blocks are affected: no entity is hurt or pushed, as vanilla's explosion would do.
        for (BlockPos pos : affected) level.m_46961_(pos, true);
        return affected;
    }

    /** The player dies and respawns as a new player object, with the clone and respawn events. */
    public ServerPlayer dieAndRespawn() {
        player.m_6667_(level.m_269111_().m_269064_());
        ServerPlayer old = player;
        server.m_6846_().m_11314_().remove(old);
        old.m_146870_();
        // The new player takes only the name and permission and stands at the join point;
        // vanilla's respawn restores data from the old player before the Clone event and uses the
        // spawn point.
        ServerPlayer fresh = join(old.m_7755_().getString(), old.permissionLevel);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, true));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, false));
        player = fresh;
        if (FMLEnvironment.dist == Dist.CLIENT) Minecraft.m_91087_().f_91074_ = fresh;
        readChat = readTitles = 0;
        return fresh;
    }

    /** The player kills a mob. */
    public void kill(LivingEntity mob) {
        // die is called straight away with a player attack source; no damage or health loss
        // happens first, unlike a real kill.
        mob.m_6667_(level.m_269111_().m_269075_(player));
    }

    /** What the player was sent since the last call: chat, action bar and titles, as text. */
    private int readChat, readTitles;

    public List<String> drainMessages() {
        List<String> out = new ArrayList<>();
        List<Component> received = player.received;
        for (; readChat < received.size(); readChat++) {
            out.add((player.receivedOnActionBar.get(readChat) ? "[action bar] " : "") + received.get(readChat).getString());
        }
        for (; readTitles < player.f_8906_.sent.size(); readTitles++) out.add("[title] " + player.f_8906_.sent.get(readTitles));
        return out;
    }

    /** Fires GatherDataEvent with an output folder and runs the providers it got. */
    public void gatherData(Path output) throws IOException {
        GatherDataEvent event = new GatherDataEvent(output);
        modBus.post(event);
        event.getGenerator().run();
    }

    /** Posts ModelEvent.ModifyBakingResult over the given model map, as the model bakery does. */
    public void bakeModels(java.util.Map<net.minecraft.resources.ResourceLocation, net.minecraft.client.resources.model.BakedModel> models) {
        modBus.post(new ModelEvent.ModifyBakingResult(models));
    }
}
