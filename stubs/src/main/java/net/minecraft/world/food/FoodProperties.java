// Stand-in for Minecraft's FoodProperties: plain, only what this mod calls.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Has no saturation, which Minecraft's food record carries alongside nutrition.
 */
public record FoodProperties(int nutrition, boolean canAlwaysEat, int eatDurationTicks, List<PossibleEffect> effects) {
	public record PossibleEffect(MobEffectInstance effect, float probability) {
	}

	public static class Builder {
		private int nutrition;
		private boolean canAlwaysEat;
		private int eatDurationTicks = 32;
		private final List<PossibleEffect> effects = new ArrayList<>();

		public Builder nutrition(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		public Builder alwaysEdible() {
			this.canAlwaysEat = true;
			return this;
		}

		public Builder fast() {
			this.eatDurationTicks = 16;
			return this;
		}

		public Builder effect(MobEffectInstance effect, float probability) {
			effects.add(new PossibleEffect(effect, probability));
			return this;
		}

		public FoodProperties build() {
			return new FoodProperties(nutrition, canAlwaysEat, eatDurationTicks, List.copyOf(effects));
		}
	}
}
