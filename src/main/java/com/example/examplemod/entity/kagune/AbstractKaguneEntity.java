/*
 * Entity tied to one ghoul. Each tick it snaps to the owner's position, or discards itself once
 * the owner is null or removed. Its damage is read live from the owner's attack attribute, so it
 * follows any change to the owner and is 0 without one.
 */
package com.example.examplemod.entity.kagune;

import com.example.examplemod.entity.ghoul.AbstractGhoulEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Stays with its owner ghoul, strikes with its attack, and goes when the owner is gone.
 */
public abstract class AbstractKaguneEntity extends Entity {

    private AbstractGhoulEntity owner;

    protected AbstractKaguneEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public void setOwner(AbstractGhoulEntity owner) {
        this.owner = owner;
    }

    public boolean isOwnerGhoul(AbstractGhoulEntity ghoul) {
        // An identity check, so two ghouls of one type are still different owners. Null never
        // matches, even for a kagune with no owner.
        return ghoul != null && ghoul == owner;
    }

    public float getAttackAttribute() {
        // Ownerless gives 0. The test's unowned kagune counts as having no attack, so no ghoul
        // dodges it.
        return owner == null ? 0 : (float) owner.m_21133_(Attributes.f_22281_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // A kagune spawned without setOwner removes itself on its first tick.
        if(owner == null || owner.m_213877_())
            this.m_146870_();
        else
            this.m_146884_(owner.m_20182_());
    }
}
