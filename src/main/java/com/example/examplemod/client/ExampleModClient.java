/*
 * Wires the client side across two buses. The mod bus gets the key registration and a renderer for
 * each of the three entity types. The game-wide bus gets a tick listener that turns each queued
 * press of the key into a new screen for the current local player.
 */
package com.example.examplemod.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.client.gui.KakuganConfigScreen;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;

import org.lwjgl.glfw.GLFW;

/**
 * The kakugan key (K) opens KakuganConfigScreen for the local player.
 */
public class ExampleModClient {

    /**
     * Presses queue on this mapping until the tick listener drains them, so a press between ticks
     * is not lost.
     */
    public static final KeyMapping KAKUGAN_KEY = new KeyMapping("key.tokyoghoulmod.kakugan_config", GLFW.GLFW_KEY_K, "key.categories.tokyoghoulmod");

    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(ExampleModClient::onRegisterKeyMappings);
        modEventBus.addListener(ExampleModClient::onRegisterRenderers);
        // Client ticks are posted on the game-wide bus, not the mod bus, so this listener would
        // never fire on the mod bus.
        MinecraftForge.EVENT_BUS.addListener(ExampleModClient::onClientTick);
    }

    private static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(KAKUGAN_KEY);
    }

    // No models ship, but a client stops on an entity type with no renderer
    private static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ExampleMod.KIRISHIMA_T.get(), NoopRenderer::new);
        event.registerEntityRenderer(ExampleMod.NISHIO.get(), NoopRenderer::new);
        event.registerEntityRenderer(ExampleMod.KAGUNE.get(), NoopRenderer::new);
    }

    private static void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Drains every queued press in one tick: two presses open two screens, the second
        // replacing the first. With no press, the screen already open stays as it is.
        while(KAKUGAN_KEY.m_90859_())
            minecraft.m_91152_(new KakuganConfigScreen(minecraft.f_91074_));
    }
}
