// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class AbstractClientPlayer extends Player {
	protected AbstractClientPlayer(Level level) { super(level); }

	/**
	 * Returns a fixed skin here; Minecraft looks up each player's own.
	 */
	public PlayerSkin m_294544_() { return new PlayerSkin(new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png")); }
}
