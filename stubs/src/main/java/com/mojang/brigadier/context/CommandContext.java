// Stand-in for Brigadier's CommandContext (the source a command runs for, and its input).
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource, String getInput) {}
