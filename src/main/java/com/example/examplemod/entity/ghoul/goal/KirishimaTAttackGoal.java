/*
 * A goal that moves a ghoul mob toward its target, strafes around it at close range, sidesteps
 * hostile kagune and projectiles, lunges, and attacks on a cooldown. All the per-call work happens
 * in m_8037_ and is driven by counters. seeTime measures how long canSee has held, strafingTime
 * counts toward the next strafing direction roll, tickCount spaces out lunges, and attackTime is
 * the attack cooldown. m_8056_ and m_8041_ bracket the goal by calling activate and deactivate on
 * the mob and toggling m_21561_. m_8041_ also resets seeTime and attackTime so the next start can
 * attack straight away.
 */
package com.example.examplemod.entity.ghoul.goal;

import com.example.examplemod.entity.ghoul.AbstractGhoulEntity;
import com.example.examplemod.entity.kagune.AbstractKaguneEntity;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class KirishimaTAttackGoal<T extends AbstractGhoulEntity> extends Goal {

    private final T mob;
    private final double speedModifier;
    private int attackIntervalMin;
    private final float attackRadiusSqr;
    /**
     * A starting value of -1 passes the attackTime <= 0 test, so the first call that sees the
     * target attacks at once.
     */
    private int attackTime = -1;
    private int seeTime;
    private boolean strafingClockwise;
    private boolean strafingBackwards;
    /**
     * A value of -1 means the mob is not strafing. Otherwise this counts calls since the last roll
     * for a new strafing direction.
     */
    private int strafingTime = -1;
    private int tickCount = 0;

    public KirishimaTAttackGoal(T pMob, double pSpeedModifier, int pAttackIntervalMin, float pAttackRadius) {
        this.mob = pMob;
        this.speedModifier = pSpeedModifier;
        this.attackIntervalMin = pAttackIntervalMin;
        // The radius is stored squared so it can be compared directly with distanceSqr. A radius
        // of 10 gives 100.
        this.attackRadiusSqr = pAttackRadius * pAttackRadius;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public void setMinAttackInterval(int pAttackCooldown) {
        this.attackIntervalMin = pAttackCooldown;
    }

    public boolean m_8036_() {
        return this.mob.m_5448_() != null;
    }

    public boolean m_8045_() {
        return this.m_8036_() || !this.mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        this.mob.activate();
        this.mob.m_21561_(true);
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        this.mob.deactivate();
        this.mob.m_21561_(false);
        this.seeTime = 0;
        this.attackTime = -1;
        this.mob.m_5810_();
    }

    public boolean m_183429_() {
        return true;
    }

    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target != null) {
            double distanceSqr = this.mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            boolean canSee = this.mob.m_21574_().m_148306_(target);
            boolean wasSeen = this.seeTime > 0;
            // seeTime grows while canSee stays true and goes negative while it stays false. Any
            // change restarts it from zero, so strafing needs 20 consecutive visible calls.
            if (canSee != wasSeen) {
                this.seeTime = 0;
            }

            if (canSee) {
                ++this.seeTime;
            } else {
                --this.seeTime;
            }

            // Inside the radius with a seeTime of at least 20, the mob stops pathing and counts
            // strafing calls. Otherwise it paths to the target and strafingTime drops back to -1.
            if (!(distanceSqr > this.attackRadiusSqr) && this.seeTime >= 20) {
                this.mob.m_21573_().m_26573_();
                ++this.strafingTime;
            } else {
                this.mob.m_21573_().m_5624_(target, this.speedModifier);
                this.strafingTime = -1;
            }

            // Every 20 strafing calls, each direction flag flips on its own with 30% chance.
            if (this.strafingTime >= 20) {
                if (this.mob.m_217043_().m_188501_() < 0.3) {
                    this.strafingClockwise = !this.strafingClockwise;
                }

                if (this.mob.m_217043_().m_188501_() < 0.3) {
                    this.strafingBackwards = !this.strafingBackwards;
                }

                this.strafingTime = 0;
            }

            if (this.strafingTime > -1) {
                // The distance band overrides the random backwards flag. With radius 10, the mob
                // moves forward beyond a squared distance of 75 (about 8.7 blocks) and backs off
                // under 25 (5 blocks).
                if (distanceSqr > this.attackRadiusSqr * 0.75F) {
                    this.strafingBackwards = false;
                } else if (distanceSqr < this.attackRadiusSqr * 0.25F) {
                    this.strafingBackwards = true;
                }

                this.mob.m_21566_().m_24988_(this.strafingBackwards ? -0.5F : 0.5F, this.strafingClockwise ? 0.5F : -0.5F);
                if (this.mob.m_275832_() instanceof Mob rider) {
                    rider.m_21391_(target, 30.0F, 30.0F);
                }

                this.mob.m_21391_(target, 30.0F, 30.0F);
            } else {
                this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
            }

            float margin = 30;
            // The search box reaches 30 blocks past the mob's half-width on each horizontal side,
            // and vertically from 30 below its position to 30 above its height.
            List<Entity> entities = this.mob.m_9236_().m_45933_(this.mob, new AABB(
                    this.mob.m_20182_().m_82549_(new Vec3(this.mob.m_20205_() / 2 + margin, this.mob.m_20206_() + margin, this.mob.m_20205_() / 2 + margin)),
                    this.mob.m_20182_().m_82549_(new Vec3(- this.mob.m_20205_() / 2 - margin, - margin, - this.mob.m_20205_() / 2 - margin))
            ));

            // Dodge the first hostile kagune in contact or the first incoming projectile
            for (Entity entity : entities) {
                if (this.mob.m_20270_(entity) <= 1 && entity instanceof AbstractKaguneEntity kagune) {

                    if (kagune.isOwnerGhoul(this.mob) || kagune.getAttackAttribute() == 0) {
                        continue;
                    }

                    // The retreat point is the mob's position minus five times the offset to the
                    // kagune. A kagune 1 block east therefore yields a point 5 blocks west.
                    Vec3 dist = this.mob.m_20182_().m_82546_(kagune.m_20182_().m_82546_(this.mob.m_20182_()).m_82490_(5));
                    this.mob.m_21573_().m_26519_(dist.f_82479_, dist.f_82480_, dist.f_82481_, this.speedModifier);
                    this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);

                    break;
                }

                if (entity instanceof Projectile projectile) {
                    // Projectiles whose m_19749_ matches the mob are skipped, and dodging only
                    // happens when the target is more than 10 blocks away. Either way, the loop
                    // stops at the first projectile.
                    if((projectile.m_19749_() == null || !projectile.m_19749_().m_7306_(this.mob)) && this.mob.m_20270_(target) > 10) {
                        Vec3 dist = entity.m_20182_().m_82546_(this.mob.m_20182_()).m_82490_(5);
                        int sign = new Random().nextFloat() < 0.5f ? 1 : -1;
                        // Turning (x, z) into (z, -x) or (-z, x) gives a sideways vector.
                        // Subtracting it sends the mob perpendicular to the projectile's
                        // direction, to the left or right at random.
                        dist = this.mob.m_20182_().m_82546_(new Vec3(sign * dist.f_82481_, dist.f_82480_, -sign * dist.f_82479_));
                        this.mob.m_21573_().m_26519_(dist.f_82479_, dist.f_82480_, dist.f_82481_, this.speedModifier);
                        this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
                    }
                    break;
                }
            }

            // When the target is more than 2 blocks higher, the look point is raised by 1000,
            // which puts it nearly straight above.
            if (target.m_20186_() - this.mob.m_20186_() > 2) {
                this.mob.m_21563_().m_24964_(target.m_20182_().m_82549_(new Vec3(0, 1000, 0)));
                this.mob.acceleration();
            }
            this.mob.m_20260_(false);
            ++tickCount;
            // tickCount only resets inside this branch, so once 12 calls have passed, the lunge
            // fires as soon as the target is within 5 blocks. The path point is the target plus
            // twice the mob-to-target offset: a target 3 blocks north gives a point 9 blocks north
            // of the mob.
            if(tickCount >= 12 && this.mob.m_20270_(target) < 5) {
                this.mob.m_21563_().m_148051_(target);
                if(new Random().nextFloat() < 0.75f) {
                    this.mob.m_20260_(true);
                    this.mob.m_21569_().m_24901_();
                    Vec3 dist = target.m_20182_().m_82549_(target.m_20182_().m_82546_(this.mob.m_20182_()).m_82490_(2));
                    this.mob.m_21573_().m_26519_(dist.f_82479_, dist.f_82480_, dist.f_82481_, this.speedModifier);
                }
                this.mob.acceleration();
                tickCount = 0;
            }

            // nextInt(4) - 2 ranges from -2 to 1, so the look point jitters by up to 2 blocks in x
            // and z on every call.
            Vec3 pos = target.m_146892_().m_82549_(new Vec3(new Random().nextInt(4) - 2, 0, new Random().nextInt(4) - 2));

            this.mob.m_21563_().m_24950_(pos.f_82479_, pos.f_82480_, pos.f_82481_, 30.0F, 30.0F);
            // normalAttack is used beyond 4 blocks and specialAttack within 4. Because the
            // cooldown is set and then decremented in the same call, an attackIntervalMin of 20
            // attacks a visible target every 20 calls.
            if (canSee && this.attackTime <= 0) {
                if(this.mob.m_20270_(target) > 4f)
                    this.mob.normalAttack(target);
                else
                    this.mob.specialAttack(target);
                if(new Random().nextFloat() < 0.5f)
                    this.mob.m_19877_();
                this.attackTime = this.attackIntervalMin;
            }

            --this.attackTime;
        }
    }
}
