// Stand-in for Minecraft.
package net.minecraft.client;

public class KeyMapping {
	private int clickCount;

	/**
	 * All three arguments are dropped in this stub. Minecraft keeps the name and category and
	 * binds the key.
	 */
	public KeyMapping(String name, int key, String category) {}

	public void click() { ++clickCount; }
	public boolean m_90859_() { if (clickCount == 0) return false; --clickCount; return true; }
}
