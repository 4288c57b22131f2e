// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
	public final List<Entity> entities = new ArrayList<>();

	public boolean m_7967_(Entity entity) { return entities.add(entity); }

	/**
	 * Checks entity positions, not bounding boxes, unlike Minecraft.
	 */
	public List<Entity> m_45933_(Entity except, AABB box) {
		return entities.stream().filter(e -> e != except && !e.m_213877_() && box.m_82390_(e.m_20182_())).toList();
	}

	public void tick() {
		new ArrayList<>(entities).stream().filter(e -> !e.m_213877_()).forEach(Entity::m_8119_);
		entities.removeIf(Entity::m_213877_);
	}
}
