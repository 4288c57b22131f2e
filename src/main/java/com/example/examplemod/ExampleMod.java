/*
 * Defines the mod's entity types in a deferred register, and when the loader constructs the mod,
 * attaches that register and an attribute listener to the mod event bus. The RegistryObject fields
 * stay empty until that bus runs registration, so their get() belongs in later events such as the
 * attribute event here and the client's renderer event.
 */
package com.example.examplemod;

import com.example.examplemod.client.ExampleModClient;
import com.example.examplemod.entity.ghoul.AbstractGhoulEntity;
import com.example.examplemod.entity.ghoul.KirishimaTEntity;
import com.example.examplemod.entity.ghoul.NishioEntity;
import com.example.examplemod.entity.kagune.KaguneEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the ghouls and their kagune, and on the client the kakugan key and the renderers.
 */
@Mod(ExampleMod.MODID)
public class ExampleMod {

    /**
     * Namespace for every id in the register, so the types become tokyoghoulmod:kirishima_t,
     * tokyoghoulmod:nishio and tokyoghoulmod:kagune.
     */
    public static final String MODID = "tokyoghoulmod";

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    /**
     * Both ghouls are 0.6 by 1.8 MONSTER types, while the kagune is a 0.5 by 0.5 MISC entity.
     */
    public static final RegistryObject<EntityType<KirishimaTEntity>> KIRISHIMA_T = ENTITY_TYPES.register("kirishima_t",
            () -> EntityType.Builder.m_20704_(KirishimaTEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20712_("kirishima_t"));
    public static final RegistryObject<EntityType<NishioEntity>> NISHIO = ENTITY_TYPES.register("nishio",
            () -> EntityType.Builder.m_20704_(NishioEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F).m_20712_("nishio"));
    public static final RegistryObject<EntityType<KaguneEntity>> KAGUNE = ENTITY_TYPES.register("kagune",
            () -> EntityType.Builder.m_20704_(KaguneEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("kagune"));

    public ExampleMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Has to run in the constructor, before the bus fires registration, or the types never get
        // registered.
        ENTITY_TYPES.register(modEventBus);
        modEventBus.addListener(this::onEntityAttributeCreation);
        // ExampleModClient is loaded only on the client, so its key and screen classes stay off a
        // dedicated server.
        if(FMLEnvironment.dist == Dist.CLIENT)
            ExampleModClient.register(modEventBus);
    }

    /**
     * Both ghouls take the same values from createAttributes, 40 health among them, as the tests
     * check.
     */
    private void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        event.put(KIRISHIMA_T.get(), AbstractGhoulEntity.createAttributes().m_22265_());
        event.put(NISHIO.get(), AbstractGhoulEntity.createAttributes().m_22265_());
    }
}
