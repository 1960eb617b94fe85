// Stand-in for Forge's BrewingRecipeRegisterEvent: plain, only what this mod calls.
package net.minecraftforge.event.brewing;

import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraftforge.eventbus.api.Event;

public class BrewingRecipeRegisterEvent extends Event {
	private final PotionBrewing.Builder builder;

	public BrewingRecipeRegisterEvent(PotionBrewing.Builder builder) {
		this.builder = builder;
	}

	public PotionBrewing.Builder getBuilder() {
		return builder;
	}
}
