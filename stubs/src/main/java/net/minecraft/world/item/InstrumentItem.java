// Stand-in for Minecraft's InstrumentItem: plain, only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

public class InstrumentItem extends Item {
    private final TagKey<Instrument> instruments;

    public InstrumentItem(Item.Properties properties, TagKey<Instrument> instruments) {
        super(properties);
        this.instruments = instruments;
    }

    public TagKey<Instrument> getInstruments() {
        return instruments;
    }
}
