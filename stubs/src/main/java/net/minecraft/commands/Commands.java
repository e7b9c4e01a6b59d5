// Stand-in for Minecraft's Commands (the server's command dispatcher and the literal-node helper).
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }

    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

    // runs one command line (a leading '/' is optional); a refused or unknown command is reported to the source and gives 0
    public int performPrefixedCommand(CommandSourceStack source, String line) {
        // Only syntax errors are caught; Minecraft also catches any other exception and reports
        // the command as failed.
        try {
            return dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
            return 0;
        }
    }
}
