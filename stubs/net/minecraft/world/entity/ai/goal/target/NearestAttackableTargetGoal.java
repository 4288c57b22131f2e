// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> type;
	private final boolean mustSee;
	private T found;

	public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this.mob = mob; this.type = type; this.mustSee = mustSee; }

	/**
	 * Scans every level entity on each call, with no random interval, unlike Minecraft.
	 */
	public boolean m_8036_() {
		found = mob.m_9236_().entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> e.m_6084_() && mob.m_20270_(e) <= mob.m_21133_(Attributes.f_22277_) && (!mustSee || mob.m_21574_().m_148306_(e)))
				.min(Comparator.comparingDouble(mob::m_20270_)).orElse(null);
		return found != null;
	}

	public boolean m_8045_() { return mob.m_5448_() != null && mob.m_5448_().m_6084_(); }
	public void m_8056_() { mob.m_6710_(found); }
	public void m_8041_() { mob.m_6710_(null); }
}
