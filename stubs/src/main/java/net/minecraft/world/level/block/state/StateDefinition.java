// Stand-in for Minecraft's StateDefinition: plain, only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.List;

public class StateDefinition<O, S> {
	private final List<S> states;

	public StateDefinition(S onlyState) {
		// Only one state per definition.
		this.states = List.of(onlyState);
	}

	public List<S> getPossibleStates() {
		return states;
	}

	public S any() {
		return states.get(0);
	}
}
