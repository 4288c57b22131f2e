// Stand-in for Minecraft.
package net.minecraft.world.phys;

public record AABB(Vec3 a, Vec3 b) {
	private static boolean between(double v, double a, double b) { return Math.min(a, b) <= v && v <= Math.max(a, b); }

	/**
	 * Inclusive at both ends, unlike Minecraft's upper-exclusive check.
	 */
	public boolean m_82390_(Vec3 p) {
		return between(p.f_82479_, a.f_82479_, b.f_82479_) && between(p.f_82480_, a.f_82480_, b.f_82480_) && between(p.f_82481_, a.f_82481_, b.f_82481_);
	}
}
