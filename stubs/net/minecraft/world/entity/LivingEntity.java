// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); health = (float) m_21133_(Attributes.f_22276_); }

	public double m_21133_(Attribute attribute) { return type.attributes == null ? attribute.m_22082_() : type.attributes.m_22245_(attribute); }
	public float m_21223_() { return health; }
	public boolean m_6084_() { return !m_213877_() && health > 0; }
	public void m_5810_() {}
	/**
	 * Subtracts the full amount with no armor, cooldown or death handling, unlike Minecraft.
	 */
	public boolean m_6469_(DamageSource source, float amount) { health -= amount; return true; }
}
