// Stand-in for Minecraft.
package net.minecraft.client.resources;

import net.minecraft.resources.ResourceLocation;

/**
 * This stub keeps only the texture, while Minecraft's skin record has more fields.
 */
public record PlayerSkin(ResourceLocation f_290339_) {
}
