// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final OnPress onPress;

	private Button(Builder b) { super(b.x, b.y, b.width, b.height); onPress = b.onPress; }

	public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(onPress, 0, 0, 150, 20); }
	public void m_5716_(double x, double y) { onPress.onPress(this); }

	public interface OnPress {
		void onPress(Button button);
	}

	public record Builder(OnPress onPress, int x, int y, int width, int height) {
		public Builder m_252987_(int x, int y, int width, int height) { return new Builder(onPress, x, y, width, height); }
		/**
		 * The tooltip is dropped in this stub. Minecraft's builder keeps it for the button.
		 */
		public Builder m_257505_(Tooltip tooltip) { return this; }
		public Button m_253136_() { return new Button(this); }
	}
}
