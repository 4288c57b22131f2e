/*
 * Runs the mod end to end without a game. The static block constructs ExampleMod once and posts
 * its three setup events by hand. Each test then gets a fresh Level, with a LocalPlayer added to
 * it and set on the single shared Minecraft. Helpers place entities on the z axis, step the level,
 * press the key, click in screen-relative pixels and collect draw calls as strings. Tests assert
 * on path destinations, motion, health and the drawn lines. The Minecraft instance keeps its
 * screen between tests.
 */
package com.example.examplemod;

import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.client.gui.KakuganConfigScreen;
import com.example.examplemod.entity.ghoul.AbstractGhoulEntity;
import com.example.examplemod.entity.ghoul.goal.*;
import com.example.examplemod.entity.kagune.AbstractKaguneEntity;

import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

// Ghouls stand z blocks from a player at the origin, move 0.3 a tick and hit for 6 of 20 health
class ExampleModTest {

    /**
     * Static, because the events are posted once in the static block and their registered key and
     * renderers are read by every test.
     */
    static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent();
    static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();

    static {
        // Runs before posting, so the listeners it adds are on the bus when the attribute, key and
        // renderer events arrive.
        new ExampleMod();
        List.of(new EntityAttributeCreationEvent(), KEYS, RENDERERS).forEach(FMLJavaModLoadingContext.get().getModEventBus()::post);
    }

    final Level level = new Level();
    final LocalPlayer player = new LocalPlayer(level);
    final Minecraft minecraft = Minecraft.m_91087_();

    /**
     * JUnit makes one instance per test, so each test has its own Level and player. The leap test
     * also builds instances itself to get fresh worlds.
     */
    ExampleModTest() {
        level.m_7967_(player);
        minecraft.f_91074_ = player;
    }

    /**
     * With press false, a tick runs with no click queued, which must leave the screen unchanged.
     */
    void pressKey(boolean press) {
        if(press)
            KEYS.keyMappings.get(0).click();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
    }

    /**
     * 89 and 36 match (427 − 248) / 2 and (240 − 168) / 2, the corner of the 248 by 168 panel
     * drawn in the second test. Returns whether any widget took the click.
     */
    boolean click(int x, int y) {
        return minecraft.f_91080_.m_6375_(89 + x, 36 + y, 0);
    }

    List<String> draw() {
        GuiGraphics graphics = new GuiGraphics();
        // Renders with the mouse at (100, 100) and returns the draw calls in order.
        minecraft.f_91080_.m_88315_(graphics, 100, 100, 0);
        return graphics.drawn;
    }

    /**
     * Expected line for a square sprite of the given size, taken at u from the texture row
     * starting at v = 168.
     */
    static String blit(int x, int y, int u, int size) {
        return "[tokyoghoulmod:textures/gui/kakugan_config_screen.png, " + x + ", " + y + ", " + u + ", 168, " + size + ", " + size + "]";
    }

    @Test
    void startRegistersTheTypesAndRenderersAndTheKeyOpensTheScreen() {
        assertEquals(Set.of(KIRISHIMA_T.get(), NISHIO.get(), KAGUNE.get()), RENDERERS.renderers.keySet());
        // The shared Minecraft may still hold a screen from another test, so it is cleared before
        // checking that a tick without a press opens nothing.
        minecraft.f_91080_ = null;
        pressKey(false);
        assertNull(minecraft.f_91080_);
        pressKey(true);
        assertInstanceOf(KakuganConfigScreen.class, minecraft.f_91080_);
    }

    @Test
    void picksAModeAndPaintsAndDrawsTheLayersTheCheckboxPicksThenSavesBothAndBackCloses(@TempDir Path dir) throws Exception {
        pressKey(true);
        click(17, 17);
        // (164, 4) becomes (253, 40), where no widget lies, so the click reports false.
        assertFalse(click(164, 4));
        click(195, 95);
        assertTrue(draw().contains(blit(96, 96, 8, 8)));
        click(178, 68);
        click(36, 55);
        List<String> drawn = draw();
        // Index 0 is the 427 by 240 background fill. Index 2 stretches an 8 by 8 region at (8, 8)
        // of a 64 by 64 texture to 152 by 152.
        assertTrue(drawn.get(0).startsWith("[fill, 0, 0, 427, 240") && drawn.get(2).endsWith("152, 152, 8.0, 8.0, 8, 8, 64, 64]"));
        // The panel is drawn at (89, 36), 248 by 168. The fill is a widget 72 wide and 20 high at
        // (257, 148).
        assertEquals(List.of(blit(89, 36, 0, 0).replace("168, 0, 0]", "0, 248, 168]"), blit(116, 82, 43, 19), "[fill, 257, 148, 329, 168, -1]"), List.of(drawn.get(1), drawn.get(3), drawn.get(4)));
        click(178, 68);
        // After the second click at (178, 68), the stretched draw moves to index 4 with u = 40
        // instead of 8.
        assertTrue(draw().get(4).endsWith("152, 152, 40.0, 8.0, 8, 8, 64, 64]"));
        assertEquals(blit(97, 44, 24, 19), draw().get(5));
        click(55, 17);
        click(231, 95);
        assertTrue(draw().contains(blit(96, 96, 16, 8)));
        click(55, 17);
        minecraft.f_91069_ = dir.toFile();
        // (204, 122) becomes (293, 158), inside the 72 by 20 widget at (257, 148) seen in the fill
        // above.
        click(204, 122);
        assertNotNull(minecraft.f_91080_);
        List<String> lines = Files.readAllLines(dir.resolve("config/kakugan.txt"));
        assertEquals(List.of("02000000", "10000000", "21"), List.of(lines.get(2), lines.get(8), String.join("", lines).replace("0", "")));
        click(204, 150);
        assertNull(minecraft.f_91080_);
    }

    <T extends Entity> T add(T entity, double z) {
        entity.m_146884_(new Vec3(0, 0, z));
        level.m_7967_(entity);
        return entity;
    }

    AbstractGhoulEntity ghoul(RegistryObject<? extends EntityType<? extends AbstractGhoulEntity>> type, double z) {
        return add(type.get().m_20615_(level), z);
    }

    void tick(int ticks) {
        for(int i = 0;i < ticks;i++)
            level.tick();
    }

    static Vec3 heading(AbstractGhoulEntity ghoul) {
        // The path destination, or null when the ghoul has no path.
        return ghoul.m_21573_().destination();
    }

    @Test
    void bringsOutItsKaguneChasesStrafesBackingOffWhenCloseAndStopsWhenTheTargetIsGone() {
        var ghoul = ghoul(NISHIO, 10);
        assertEquals(40, ghoul.m_21223_());
        tick(19);
        assertTrue(ghoul.m_5912_() && level.entities.stream().anyMatch(e -> e instanceof AbstractKaguneEntity k && k.isOwnerGhoul(ghoul)));
        // assertSame: the destination must be the player's own position object, not an equal copy.
        assertSame(player.m_20182_(), heading(ghoul));
        tick(1);
        assertNull(heading(ghoul));
        assertEquals(-0.5F, ghoul.m_21566_().forward);
        // One tick after the player goes, the ghoul must have no target and no kagune may be left
        // in the level.
        player.m_146870_();
        tick(1);
        assertFalse(ghoul.m_5448_() != null || ghoul.m_5912_() || level.entities.stream().anyMatch(e -> e instanceof AbstractKaguneEntity));
    }

    @Test
    void dodgesAHostileKaguneFiveTimesOrOnceItsOffsetButNotItsOwnOrOneWithNoAttack() {
        AbstractGhoulEntity kirishima = ghoul(KIRISHIMA_T, 10), nishio = ghoul(NISHIO, -10), calm = ghoul(KIRISHIMA_T, 30);
        add(KAGUNE.get().m_20615_(level), 11).setOwner(nishio);
        add(KAGUNE.get().m_20615_(level), -11).setOwner(kirishima);
        add(KAGUNE.get().m_20615_(level), 31);
        tick(1);
        // Each kagune is 1 block from its target ghoul. Kirishima at 10 moves 5 times that offset
        // away, to 5, while Nishio at −10 moves once, to −9. The unowned kagune at 31 triggers
        // nothing.
        assertEquals(5, heading(kirishima).f_82481_, 1.0E-6);
        assertEquals(-9, heading(nishio).f_82481_, 1.0E-6);
        assertSame(player.m_20182_(), heading(calm));
    }

    void projectile(Entity owner, double z) {
        level.entities.removeIf(e -> e instanceof Projectile);
        // Any earlier projectile is removed first, so each call leaves exactly one. A null owner
        // makes it nobody's.
        add(new Projectile(new EntityType<>(null, 0.25F, 0.25F), level) {}, z).m_5602_(owner);
    }

    @Test
    void sidestepsProjectilesFromAfarKirishimaOnlyAnothersAndNishioCountersCloseIn() {
        var ghoul = ghoul(KIRISHIMA_T, 20);
        projectile(null, 22);
        tick(1);
        // A sidestep 10 blocks along x, in either direction. Kirishima ignores its own projectile,
        // while Nishio at 30 still dodges its own.
        assertEquals(10, Math.abs(heading(ghoul).f_82479_), 1.0E-6);
        projectile(ghoul, 22);
        tick(1);
        assertSame(player.m_20182_(), heading(ghoul));
        ghoul.m_146870_();
        ghoul = ghoul(NISHIO, 30);
        projectile(ghoul, 32);
        tick(1);
        assertEquals(10, Math.abs(heading(ghoul).f_82479_), 1.0E-6);
        ghoul.m_146870_();
        ghoul = ghoul(NISHIO, 6);
        float health = player.m_21223_();
        tick(1);
        // 12 = 2 × 6 in one tick. 0.09 = 0.3², one acceleration step at speed 0.3.
        assertEquals(health - 12, player.m_21223_());
        assertEquals(0.09, ghoul.m_20184_().m_82556_(), 1.0E-6);
    }

    @Test
    void leapsAtATargetOverTwoBlocksHigherAndKirishimaLungesPastOneWithinFiveBlocks() {
        var kirishima = ghoul(KIRISHIMA_T, 3);
        var nishio = ghoul(NISHIO, -3);
        player.m_146884_(new Vec3(0, 2.5, 0));
        tick(1);
        // Both ghouls are 3 blocks out with the player 2.5 higher; their vertical motions must add
        // up to 0.6.
        assertEquals(0.6, kirishima.m_20184_().f_82480_ + nishio.m_20184_().f_82480_, 1.0E-4);
        AbstractGhoulEntity ghoul = null;
        // The lunge does not come on every run, so each try uses a fresh world and the test fails
        // after 30 tries.
        for(int tries = 0;ghoul == null || !ghoul.m_6144_();tries++) {
            assertTrue(tries < 30);
            ExampleModTest fresh = new ExampleModTest();
            ghoul = fresh.ghoul(KIRISHIMA_T, 4.9);
            fresh.tick(12);
        }
        assertTrue(ghoul.m_21569_().jumping);
        // −2 × (4.9 − 3.3) = −3.2, a destination beyond the player at the origin. Motion z of −0.3
        // is one 0.3 step toward it.
        assertEquals(-2 * (4.9 - 3.3), heading(ghoul).f_82481_, 1.0E-4);
        assertEquals(-0.3, ghoul.m_20184_().f_82481_, 1.0E-4);
    }

    @Test
    void attacksWhenSeenAtItsIntervalAndNotWhenUnseen() {
        var ghoul = ghoul(KIRISHIMA_T, 10);
        ((KirishimaTAttackGoal<?>) ghoul.f_21345_.goals.get(0)).setMinAttackInterval(5);
        tick(10);
        // With the interval set to 5, ten ticks cost 12 health, two hits of 6; one more tick adds
        // a third hit.
        assertEquals(20 - 12, player.m_21223_());
        tick(1);
        assertEquals(20 - 18, player.m_21223_());
        LocalPlayer unseen = new LocalPlayer(new Level());
        ghoul.m_6710_(unseen);
        ghoul(NISHIO, 3).m_6710_(unseen);
        tick(1);
        // A player in another Level is never hurt, neither by the Kirishima ghoul at 10 nor by a
        // Nishio at 3.
        assertEquals(20, unseen.m_21223_());
    }

    @Test
    void nishioAimsToTheSideItPicksAndSweepsAfterAnAttack() {
        var ghoul = ghoul(NISHIO, 6);
        tick(1);
        assertTrue(ghoul.m_20154_().f_82479_ < 0);
        tick(1);
        // Nishio at z = 6 aims 6 to the negative x side. Six ticks later it aims 6 to the other
        // side, and setRight(false) turns its look back to positive x.
        assertEquals(-6, ghoul.m_21563_().wanted.f_82479_, 1.0E-6);
        tick(6);
        assertEquals(6, ghoul.m_21563_().wanted.f_82479_, 1.0E-6);
        ((NishioAttackGoal<?>) ghoul.f_21345_.goals.get(0)).setRight(false);
        tick(1);
        assertTrue(ghoul.m_20154_().f_82479_ > 0);
    }
}
