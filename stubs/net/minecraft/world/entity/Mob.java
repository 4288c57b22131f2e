// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation(this);
	private final MoveControl moveControl = new MoveControl();
	private final LookControl lookControl = new LookControl(this);
	private final JumpControl jumpControl = new JumpControl();
	private final RandomSource random = RandomSource.m_216327_();
	private LivingEntity target;
	private boolean aggressive;

	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); m_8099_(); }

	protected void m_8099_() {}
	public LivingEntity m_5448_() { return target; }
	public void m_6710_(LivingEntity target) { this.target = target; }
	public boolean m_5912_() { return aggressive; }
	public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }
	public PathNavigation m_21573_() { return navigation; }
	public MoveControl m_21566_() { return moveControl; }
	public LookControl m_21563_() { return lookControl; }
	public JumpControl m_21569_() { return jumpControl; }
	/**
	 * Makes a new Sensing on each call, unlike Minecraft, which keeps one per mob.
	 */
	public Sensing m_21574_() { return new Sensing(this); }
	public RandomSource m_217043_() { return random; }
	public void m_21391_(Entity e, float maxYRot, float maxXRot) { m_7618_(EntityAnchorArgument.Anchor.EYES, e.m_146892_()); }
	public boolean m_7327_(Entity e) { return e.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_)); }
	/**
	 * Ticks only the target goals, the goals and navigation, unlike Minecraft, which also runs the
	 * move, look and jump controls.
	 */
	public void m_8119_() { f_21346_.m_25373_(); f_21345_.m_25373_(); navigation.m_7638_(); }
}
