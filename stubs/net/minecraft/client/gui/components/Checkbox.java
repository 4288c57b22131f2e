// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
	private boolean selected;

	public Checkbox(int x, int y, int width, int height, Component message, boolean selected) { super(x, y, width, height); this.selected = selected; }

	public boolean m_93840_() { return selected; }
	public void m_5716_(double x, double y) { selected = !selected; }
}
