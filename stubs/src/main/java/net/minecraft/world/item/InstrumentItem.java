// Stand-in for Minecraft's InstrumentItem: plain, only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

public class InstrumentItem extends Item {
	public InstrumentItem(Item.Properties properties, TagKey<Instrument> instruments) {
		// The instrument tag is ignored; Minecraft stores it.
		super(properties);
	}

}
