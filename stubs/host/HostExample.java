// The host example: the host's part, done on the stand-in as Minecraft with Forge would do it.
package host;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.ghoul.AbstractGhoulEntity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class HostExample {
	public static void main(String[] args) throws Exception {
		new ExampleMod();
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		List.of(new EntityAttributeCreationEvent(), keys, new EntityRenderersEvent.RegisterRenderers()).forEach(FMLJavaModLoadingContext.get().getModEventBus()::post);

		Level level = new Level();
		LocalPlayer player = new LocalPlayer(level);
		level.m_7967_(player);
		for (var type : List.of(ExampleMod.KIRISHIMA_T, ExampleMod.NISHIO)) {
			var ghoul = type.get().m_20615_(level);
			ghoul.m_146884_(new Vec3(level.entities.size() * 4 - 6, 0, 12));
			level.m_7967_(ghoul);
		}
		for (int tick = 1; tick <= 31; tick++) {
			level.tick();
			for (var e : level.entities)
				if (tick % 10 == 1 && e != player)
					System.out.println("tick " + tick + ": " + e.getClass().getSimpleName() + " at " + e.m_20182_() + (e instanceof AbstractGhoulEntity g
							? ", targets player " + (g.m_5448_() == player) + ", heads to " + g.m_21573_().destination() + ", player health " + player.m_21223_() : ""));
		}

		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91074_ = player;
		minecraft.f_91069_ = new File("target/host-run");
		keys.keyMappings.get(0).click();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
		System.out.println("key pressed, screen: " + minecraft.f_91080_.getClass().getSimpleName());
		for (int[] click : new int[][]{{17, 17}, {195, 95}, {178, 68}, {36, 17}, {204, 122}, {204, 150}})
			minecraft.f_91080_.m_6375_(89 + click[0], 36 + click[1], 0);
		System.out.println("saved, inner layer then outer:\n" + Files.readString(new File(minecraft.f_91069_, "config/kakugan.txt").toPath()) + "screen closed: " + (minecraft.f_91080_ == null));
	}
}
