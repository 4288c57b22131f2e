// Stand-in for Forge.
package net.minecraftforge.event;


public abstract class TickEvent {
	public static class ClientTickEvent extends TickEvent {
	}
}
