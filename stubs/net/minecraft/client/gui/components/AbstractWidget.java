// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public abstract class AbstractWidget implements Renderable {
	private final int x, y, width, height;

	protected AbstractWidget(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; }

	public int m_252754_() { return x; }
	public int m_252907_() { return y; }
	public abstract void m_5716_(double x, double y);
	public void m_88315_(GuiGraphics graphics, int x, int y, float tick) { graphics.m_280509_(this.x, this.y, this.x + width, this.y + height, -1); }

	/**
	 * Any button clicks here. Minecraft needs a valid button and an active, visible widget, and
	 * plays a click sound.
	 */
	public boolean m_6375_(double x, double y, int button) {
		boolean over = x >= this.x && y >= this.y && x < this.x + width && y < this.y + height;
		if (over)
			m_5716_(x, y);
		return over;
	}
}
