// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** No terrain, physics or riding here: motion moves nothing, and turning is at once. */
public abstract class Entity {
	final EntityType<?> type;
	private final Level level;
	private Vec3 position = Vec3.f_82478_, motion = Vec3.f_82478_;
	private float yRot, xRot;
	private boolean removed, shiftKeyDown;

	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

	public Level m_9236_() { return level; }
	public Vec3 m_20182_() { return position; }
	public void m_146884_(Vec3 pos) { position = pos; }
	public double m_20185_() { return position.f_82479_; }
	public double m_20186_() { return position.f_82480_; }
	public double m_20189_() { return position.f_82481_; }
	public float m_20205_() { return type.width; }
	public float m_20206_() { return type.height; }
	/**
	 * Eye height is always 0.85 of the type's height here. Minecraft takes it from the entity's
	 * pose and its own eye-height rule.
	 */
	public Vec3 m_146892_() { return position.m_82549_(new Vec3(0, type.height * 0.85F, 0)); }
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	public boolean m_6144_() { return shiftKeyDown; }
	public void m_20260_(boolean down) { shiftKeyDown = down; }
	public void m_146870_() { removed = true; }
	public boolean m_213877_() { return removed; }
	public boolean m_7306_(Entity entity) { return this == entity; }
	public LivingEntity m_275832_() { return null; }
	public void m_19877_() {}
	public DamageSources m_269291_() { return new DamageSources(); }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	/**
	 * Empty in this stub. Minecraft's tick runs the base tick, which handles fire, air and similar
	 * upkeep.
	 */
	public void m_8119_() {}

	public double m_20275_(double x, double y, double z) { return position.m_82546_(new Vec3(x, y, z)).m_82556_(); }
	public float m_20270_(Entity e) { return (float) Math.sqrt(m_20275_(e.m_20185_(), e.m_20186_(), e.m_20189_())); }

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 d = target.m_82546_(m_146892_());
		yRot = (float) Math.toDegrees(Math.atan2(d.f_82481_, d.f_82479_)) - 90.0F;
		xRot = (float) -Math.toDegrees(Math.atan2(d.f_82480_, Math.hypot(d.f_82479_, d.f_82481_)));
	}

	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
}
