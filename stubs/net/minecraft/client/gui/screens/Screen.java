// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
	protected Minecraft f_96541_;
	public int f_96543_, f_96544_;
	protected final List<Renderable> f_169369_ = new ArrayList<>();
	private final List<AbstractWidget> children = new ArrayList<>();

	protected Screen(Component title) {}

	/**
	 * Earlier widgets stay in this stub. Minecraft clears them before init runs again.
	 */
	public void m_6575_(Minecraft minecraft, int width, int height) { f_96541_ = minecraft; f_96543_ = width; f_96544_ = height; m_7856_(); }
	protected void m_7856_() {}
	protected <T extends AbstractWidget> T m_142416_(T widget) { f_169369_.add(widget); return m_7787_(widget); }
	protected <T extends AbstractWidget> T m_7787_(T widget) { children.add(widget); return widget; }
	public boolean m_6375_(double x, double y, int button) { return children.stream().anyMatch(widget -> widget.m_6375_(x, y, button)); }
	public void m_88315_(GuiGraphics graphics, int x, int y, float tick) { f_169369_.forEach(r -> r.m_88315_(graphics, x, y, tick)); }
	public void m_280273_(GuiGraphics graphics, int x, int y, float tick) { graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }
	public void m_7379_() { f_96541_.m_91152_(null); }
}
