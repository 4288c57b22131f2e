// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.*;

/** Sees through walls, within 128 blocks. */
public record Sensing(Mob mob) {
	public boolean m_148306_(Entity e) { return e.m_9236_() == mob.m_9236_() && mob.m_20270_(e) <= 128; }
}
