/*
 * A goal that moves a ghoul mob toward its target, strafes at close range, reacts to kagune and
 * projectiles, and attacks on a cooldown, while aiming at a point 1.5 blocks to one side of the
 * target instead of at the target itself. isRight picks the side and can be changed mid-fight with
 * setRight. Each attack within 8 blocks starts a 12-call swing, during which the look point is
 * thrown 6 blocks to one side of the target and later 6 blocks to the other. A projectile arriving
 * while the target is within 10 blocks triggers an immediate normalAttack instead of a sidestep.
 * m_8041_ clears seeTime and attackTime so a restarted goal can attack at once.
 */
package com.example.examplemod.entity.ghoul.goal;

import com.example.examplemod.entity.ghoul.AbstractGhoulEntity;
import com.example.examplemod.entity.kagune.AbstractKaguneEntity;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NishioAttackGoal<T extends AbstractGhoulEntity> extends Goal {

    private final T mob;
    private final double speedModifier;
    private int attackIntervalMin;
    private final float attackRadiusSqr;
    /**
     * A starting value of -1 passes the attackTime <= 0 test, so the first call that sees the
     * target attacks immediately.
     */
    private int attackTime = -1;
    private int seeTime;
    private boolean strafingClockwise;
    private boolean strafingBackwards;
    private int strafingTime = -1;
    private int tickCount = 0;
    /**
     * A value of -1 means no swing is running. It is set to 12 and counts down once per call back
     * to -1, with aim changes at 12 and 6.
     */
    private int swingCount = -1;
    private boolean isRight = false;

    public NishioAttackGoal(T pMob, double pSpeedModifier, int pAttackIntervalMin, float pAttackRadius, boolean isRight) {
        this.mob = pMob;
        this.speedModifier = pSpeedModifier;
        this.attackIntervalMin = pAttackIntervalMin;
        this.attackRadiusSqr = pAttackRadius * pAttackRadius;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        this.isRight = isRight;
    }

    public void setRight(boolean right) {
        this.isRight = right;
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
            Vec3 vec = target.m_20182_().m_82546_(this.mob.m_20182_());
            // Mapping (x, y, z) to (z, y, -x) turns the mob-to-target vector a quarter turn
            // horizontally, and normalising makes it unit length. A target due +x gives (0, 0,
            // -1). Any height difference is kept, which tilts the vector.
            Vec3 right = new Vec3(vec.f_82481_, vec.f_82480_, -vec.f_82479_).m_82541_();
            // The look point is 1.5 units along right, or against it when isRight is false. In the
            // example above that is (0, 0, -1.5) from the target's m_146892_ point.
            Vec3 lookAt = target.m_146892_().m_82549_(right.m_82490_(isRight ? 1.5 : -1.5));
            double distanceSqr = this.mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            boolean canSee = this.mob.m_21574_().m_148306_(target);
            boolean wasSeen = this.seeTime > 0;
            if (canSee != wasSeen) {
                this.seeTime = 0;
            }

            if (canSee) {
                ++this.seeTime;
            } else {
                --this.seeTime;
            }

            // Strafing needs the target within the radius and seeTime of at least 20, which means
            // 20 consecutive visible calls, since a change in visibility resets seeTime to zero.
            if (!(distanceSqr > this.attackRadiusSqr) && this.seeTime >= 20) {
                this.mob.m_21573_().m_26573_();
                ++this.strafingTime;
            } else {
                this.mob.m_21573_().m_5624_(target, this.speedModifier);
                this.strafingTime = -1;
            }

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
                // With radius 10, the mob strafes forward beyond a squared distance of 75 and
                // backward under 25. In between, it keeps the randomly flipped flag.
                if (distanceSqr > this.attackRadiusSqr * 0.75F) {
                    this.strafingBackwards = false;
                } else if (distanceSqr < this.attackRadiusSqr * 0.25F) {
                    this.strafingBackwards = true;
                }

                this.mob.m_21566_().m_24988_(this.strafingBackwards ? -0.5F : 0.5F, this.strafingClockwise ? 0.5F : -0.5F);
                if (this.mob.m_275832_() instanceof Mob rider) {
                    // Every look call in this goal aims at lookAt, whether or not the mob is
                    // strafing.
                    rider.m_7618_(EntityAnchorArgument.Anchor.EYES, lookAt);
                }

                this.mob.m_7618_(EntityAnchorArgument.Anchor.EYES, lookAt);
            } else {
                this.mob.m_7618_(EntityAnchorArgument.Anchor.EYES, lookAt);
            }

            float margin = 30;
            // The search box reaches 30 blocks past the mob's half-width horizontally, and from 30
            // below its position to 30 above its height.
            List<Entity> entities = this.mob.m_9236_().m_45933_(this.mob, new AABB(
                    this.mob.m_20182_().m_82549_(new Vec3(this.mob.m_20205_() / 2 + margin, this.mob.m_20206_() + margin, this.mob.m_20205_() / 2 + margin)),
                    this.mob.m_20182_().m_82549_(new Vec3(- this.mob.m_20205_() / 2 - margin, - margin, - this.mob.m_20205_() / 2 - margin))
            ));

            // React to the first hostile kagune in contact or the first projectile nearby
            for (Entity entity : entities) {
                if (this.mob.m_20270_(entity) <= 1 && entity instanceof AbstractKaguneEntity kagune) {

                    if (kagune.isOwnerGhoul(this.mob) || kagune.getAttackAttribute() == 0) {
                        continue;
                    }

                    // At scale 1 the retreat point is the kagune mirrored through the mob. A
                    // kagune 1 block east gives a point 1 block west.
                    Vec3 dist = this.mob.m_20182_().m_82546_(kagune.m_20182_().m_82546_(this.mob.m_20182_()).m_82490_(1));
                    this.mob.m_21573_().m_26519_(dist.f_82479_, dist.f_82480_, dist.f_82481_, this.speedModifier);
                    this.mob.m_7618_(EntityAnchorArgument.Anchor.EYES, lookAt);

                    break;
                }

                if (entity instanceof Projectile) {
                    // With the target farther than 10 blocks, the mob steps perpendicular to the
                    // projectile's direction. Otherwise it accelerates and calls normalAttack
                    // straight away, without checking or resetting attackTime. Any entity that is
                    // a Projectile counts, whoever its owner is.
                    if(this.mob.m_20270_(target) > 10) {
                        Vec3 dist = entity.m_20182_().m_82546_(this.mob.m_20182_()).m_82490_(5);
                        int sign = new Random().nextFloat() < 0.5f ? 1 : -1;
                        dist = this.mob.m_20182_().m_82546_(new Vec3(sign * dist.f_82481_, dist.f_82480_, -sign * dist.f_82479_));
                        this.mob.m_21573_().m_26519_(dist.f_82479_, dist.f_82480_, dist.f_82481_, this.speedModifier);
                        this.mob.m_7618_(EntityAnchorArgument.Anchor.EYES, lookAt);
                    } else {
                        this.mob.m_7618_(EntityAnchorArgument.Anchor.EYES, lookAt);
                        this.mob.acceleration();
                        this.mob.normalAttack(target);
                    }
                    break;
                }
            }

            // When the target is more than 2 blocks higher, the look point is raised by 1000 above
            // lookAt, which puts it nearly straight up.
            if (target.m_20186_() - this.mob.m_20186_() > 2) {
                this.mob.m_21563_().m_24964_(lookAt.m_82549_(new Vec3(0, 1000, 0)));
                this.mob.acceleration();
            }
            ++tickCount;
            // Sweep the gaze from one side of the target to the other during a swing
            if(this.swingCount >= 0) {
                // At a count of 12 the look point moves 6 units along right from the target's
                // m_146892_ point, and at 6 it moves 6 units the other way. The other counts make
                // no look call here.
                if (this.swingCount == 12) {
                    right = right.m_82490_(6.0);
                    Vec3 dist = target.m_146892_().m_82549_(right);
                    this.mob.m_21563_().m_24950_(dist.f_82479_, dist.f_82480_, dist.f_82481_, 30.0F, 30.0F);
                } else if (this.swingCount == 6) {
                    right = right.m_82490_(-6.0);
                    Vec3 dist = target.m_146892_().m_82549_(right);
                    this.mob.m_21563_().m_24950_(dist.f_82479_, dist.f_82480_, dist.f_82481_, 30.0F, 30.0F);
                }
                --this.swingCount;
            }

            if (canSee && this.attackTime <= 0) {
                if(this.mob.m_20270_(target) > 4f)
                    this.mob.normalAttack(target);
                else
                    this.mob.specialAttack(target);
                // A new swing starts only when none is running and the target is within 8 blocks.
                // An attack at 6 blocks therefore uses normalAttack and also starts a swing.
                if(this.swingCount < 0 && this.mob.m_20270_(target) < 8f)
                    this.swingCount = 12;
                if(new Random().nextFloat() < 0.5f)
                    this.mob.m_19877_();
                // The cooldown is set here and then decremented below in the same call, so an
                // attackIntervalMin of 20 attacks a visible target every 20 calls.
                this.attackTime = this.attackIntervalMin;
            }

            --this.attackTime;
        }
    }
}
