// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

/** Runs each goal that may run, in the order added. */
public class GoalSelector {
	public final List<Goal> goals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();

	public void m_25352_(int priority, Goal goal) { goals.add(goal); }

	public void m_25373_() {
		for (Goal goal : goals) {
			boolean run = running.contains(goal) ? goal.m_8045_() : goal.m_8036_();
			if (run && running.add(goal))
				goal.m_8056_();
			else if (!run && running.remove(goal))
				goal.m_8041_();
			if (run)
				goal.m_8037_();
		}
	}
}
