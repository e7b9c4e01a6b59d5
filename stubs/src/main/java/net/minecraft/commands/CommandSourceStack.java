// Stand-in for Minecraft's CommandSourceStack (who runs a command: entity, level, permission level; replies go to the player).
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final Entity entity;
    private final ServerLevel level;
    private final int permission;

    public CommandSourceStack(Entity entity, ServerLevel level, int permission) {
        this.entity = entity;
        this.level = level;
        this.permission = permission;
    }

    public boolean m_6761_(int level) { return permission >= level; }

    public Entity m_81373_() { return entity; }

    public ServerLevel m_81372_() { return level; }

    public MinecraftServer m_81377_() { return level.m_7654_(); }

    /**
     * The flag is ignored; Minecraft also sends the message to online operators when it is true.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { reply(message.get()); }

    /**
     * Sent unstyled; Minecraft colours failures red.
     */
    public void m_81352_(Component message) { reply(message); }

    private void reply(Component message) {
        if (entity instanceof ServerPlayer p) p.m_213846_(message);
        else System.out.println(message.getString());
    }
}
