/*
 * Player-hunting ghoul: KirishimaTAttackGoal drives its fighting at priority 1, and a target goal
 * at priority 1 in the second selector picks the nearest Player, needing sight of it (the true
 * argument).
 */
package com.example.examplemod.entity.ghoul;

import com.example.examplemod.entity.ghoul.goal.KirishimaTAttackGoal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class KirishimaTEntity extends AbstractGhoulEntity {

    public KirishimaTEntity(EntityType<? extends KirishimaTEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new KirishimaTAttackGoal<>(this, 1.0D, 20, 15.0F));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
}
