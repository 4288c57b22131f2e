// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

import java.util.function.Supplier;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/** Moves straight, by speed times movement speed a tick. */
public class PathNavigation {
	private final Mob mob;
	private Supplier<Vec3> destination = () -> null;
	private double speed;

	public PathNavigation(Mob mob) { this.mob = mob; }

	/**
	 * Returns nothing here, whereas Minecraft returns whether a path was found.
	 */
	public void m_5624_(Entity entity, double speed) { destination = () -> entity.m_213877_() ? null : entity.m_20182_(); this.speed = speed; }
	public void m_26519_(double x, double y, double z, double speed) { Vec3 point = new Vec3(x, y, z); destination = () -> point; this.speed = speed; }
	public void m_26573_() { destination = () -> null; }
	public boolean m_26571_() { return destination() == null; }
	public Vec3 destination() { return destination.get(); }

	public void m_7638_() {
		Vec3 to = destination();
		if (to == null)
			return;
		Vec3 offset = to.m_82546_(mob.m_20182_());
		double step = speed * mob.m_21133_(Attributes.f_22279_);
		if (offset.m_82556_() > step * step)
			mob.m_146884_(mob.m_20182_().m_82549_(offset.m_82541_().m_82490_(step)));
		else {
			mob.m_146884_(to);
			m_26573_();
		}
	}
}
