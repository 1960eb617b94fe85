// Stand-in for Minecraft's SurfaceRules: plain, only what this mod calls.
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;

public class SurfaceRules {
	public static final ConditionSource ON_FLOOR = new StoneDepthCheck("minecraft:stone_depth", 0, false, 0, "floor");
	public static final ConditionSource UNDER_FLOOR = new StoneDepthCheck("minecraft:stone_depth", 0, true, 0, "floor");

	public static RuleSource state(BlockState state) {
		return new BlockRuleSource("minecraft:block", state);
	}

	/**
	 * An empty call gives an empty sequence in this stub, unlike Minecraft, which throws an
	 * IllegalArgumentException when given no rules.
	 */
	public static RuleSource sequence(RuleSource... rules) {
		return new SequenceRuleSource("minecraft:sequence", List.of(rules));
	}

	public static RuleSource ifTrue(ConditionSource condition, RuleSource rule) {
		return new TestRuleSource("minecraft:condition", condition, rule);
	}

	public interface RuleSource {
	}

	public interface ConditionSource {
	}

	record StoneDepthCheck(String type, int offset, boolean addSurfaceDepth, int secondaryDepthRange, String surfaceType) implements ConditionSource {
	}

	record BlockRuleSource(String type, BlockState resultState) implements RuleSource {
	}

	record SequenceRuleSource(String type, List<RuleSource> sequence) implements RuleSource {
	}

	record TestRuleSource(String type, ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {
	}
}
