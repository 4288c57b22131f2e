// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

public class MoveControl {
	public float forward, strafe;

	/**
	 * Only stores the values here.
	 */
	public void m_24988_(float forward, float strafe) { this.forward = forward; this.strafe = strafe; }
}
