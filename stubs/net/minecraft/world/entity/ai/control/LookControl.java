// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public class LookControl {
	private final Mob mob;
	public Vec3 wanted;

	public LookControl(Mob mob) { this.mob = mob; }

	/**
	 * Turns the mob at once with no rotation limits, unlike Minecraft's gradual turning.
	 */
	public void m_24964_(Vec3 point) { wanted = point; mob.m_7618_(EntityAnchorArgument.Anchor.EYES, point); }
	public void m_24950_(double x, double y, double z, float maxYRot, float maxXRot) { m_24964_(new Vec3(x, y, z)); }
	public void m_24960_(Entity entity, float maxYRot, float maxXRot) { m_24964_(entity.m_146892_()); }
	public void m_148051_(Entity entity) { m_24964_(entity.m_146892_()); }
}
