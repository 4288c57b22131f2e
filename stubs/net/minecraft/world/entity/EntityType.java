// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> f_20532_ = new EntityType<>(null, 0.6F, 1.8F);
	private final EntityFactory<T> factory;
	final float width, height;
	public AttributeSupplier attributes;

	public EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }

	public T m_20615_(Level level) { return factory.create(this, level); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public record Builder<T extends Entity>(EntityFactory<T> factory, float width, float height) {
		/**
		 * The category is dropped in this stub. Minecraft's builder keeps it on the type.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, 0.6F, 1.8F); }
		public Builder<T> m_20699_(float width, float height) { return new Builder<>(factory, width, height); }
		public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height); }
	}
}
