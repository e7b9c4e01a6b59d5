// Stand-in for Forge's Event (the base of every posted event).
package net.minecraftforge.eventbus.api;

/**
 * Empty here, without Forge's cancel and result state.
 */
public class Event {
}
