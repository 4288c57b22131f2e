// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

public class JumpControl {
	public boolean jumping;

	/**
	 * Never cleared here, unlike Minecraft.
	 */
	public void m_24901_() { jumping = true; }
}
