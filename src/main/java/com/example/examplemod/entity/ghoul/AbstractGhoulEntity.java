/*
 * Base class for the ghoul mobs. It holds their shared attributes and at most one live kagune
 * entity per ghoul, which is spawned at the ghoul's position by activate and discarded by
 * deactivate. normalAttack only hurts while a kagune is out, using the damage the kagune reads
 * from its owner. specialAttack and acceleration need no kagune.
 */
package com.example.examplemod.entity.ghoul;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.kagune.AbstractKaguneEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * A ghoul fights with its kagune, which the attack goals bring out (activate) and put away.
 */
public abstract class AbstractGhoulEntity extends Monster {

    /**
     * The kagune this ghoul spawned, or null. It can point at one already removed, which activate
     * treats as absent.
     */
    private AbstractKaguneEntity kagune;

    protected AbstractGhoulEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 40.0D).m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22279_, 0.3D).m_22268_(Attributes.f_22277_, 32.0D);
    }

    public void activate() {
        // A live kagune blocks a second spawn, so repeated calls never stack them; a removed one
        // is replaced by a fresh entity.
        if(kagune != null && !kagune.m_213877_())
            return;
        kagune = ExampleMod.KAGUNE.get().m_20615_(this.m_9236_());
        kagune.setOwner(this);
        kagune.m_146884_(this.m_20182_());
        this.m_9236_().m_7967_(kagune);
    }

    public void deactivate() {
        if(kagune != null)
            kagune.m_146870_();
        kagune = null;
    }

    /**
     * Adds one speed step along the look direction to the current motion. At speed 0.3 looking
     * along z, motion (0, 0, 0) becomes (0, 0, 0.3), whose squared length 0.09 the tests check.
     */
    public void acceleration() {
        this.m_20256_(this.m_20184_().m_82549_(this.m_20154_().m_82490_(this.m_21133_(Attributes.f_22279_))));
    }

    // The kagune strikes from range
    public void normalAttack(LivingEntity target) {
        // With no kagune out the call does nothing. With one, the damage is the owner's attack
        // value, 6 by default.
        if(kagune != null)
            target.m_6469_(this.m_269291_().m_269333_(this), kagune.getAttackAttribute());
    }

    public void specialAttack(LivingEntity target) {
        this.m_7327_(target);
    }
}
