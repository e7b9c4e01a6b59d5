// Stand-in for Brigadier's CommandDispatcher (a tree of literal nodes; execute walks it word by word).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = root;
        for (String word : input.trim().split("\\s+")) {
            LiteralArgumentBuilder<S> next = node.children.get(word);
            // Only literal words are matched; real Brigadier also parses argument nodes and
            // reports its own Unknown command errors.
            if (next == null || !next.requirement.test(source)) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
            node = next;
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(new CommandContext<>(source, input));
    }
}
