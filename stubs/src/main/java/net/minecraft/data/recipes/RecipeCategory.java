// Stand-in for Minecraft's RecipeCategory: plain, only what this mod calls; each knows its recipe book category.
package net.minecraft.data.recipes;

public enum RecipeCategory {
	BUILDING_BLOCKS("building"),
	DECORATIONS("misc"),
	REDSTONE("redstone"),
	COMBAT("equipment");

	final String bookCategory;

	RecipeCategory(String bookCategory) {
		this.bookCategory = bookCategory;
	}
}
