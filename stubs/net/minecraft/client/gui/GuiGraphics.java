// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/** Keeps each thing it is asked to draw, as a line of its arguments. */
public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) { drawn.add(List.of(texture, x, y, u, v, w, h).toString()); }
	public void m_280509_(int x1, int y1, int x2, int y2, int color) { drawn.add(List.of("fill", x1, y1, x2, y2, color).toString()); }

	public void m_280411_(ResourceLocation texture, int x, int y, int w, int h, float u, float v, int uW, int vH, int texW, int texH) {
		drawn.add(List.of(texture, x, y, w, h, u, v, uW, vH, texW, texH).toString());
	}
}
