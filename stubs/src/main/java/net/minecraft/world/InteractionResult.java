// Stand-in for Minecraft's InteractionResult (the outcome of using an item or a block).
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;

    // the client side shows the swing (SUCCESS); the server only consumes the action
    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
