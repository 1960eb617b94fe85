// Stand-in for Minecraft's ListTag: plain, only what this mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag implements Tag {
	private final List<Tag> list = new ArrayList<>();

	/**
	 * Any tag type is accepted here, while the game's ListTag refuses a tag whose type differs
	 * from the list's.
	 */
	public boolean add(Tag tag) {
		return list.add(tag);
	}

	public Tag get(int index) {
		return list.get(index);
	}

	public int size() {
		return list.size();
	}

	public boolean isEmpty() {
		return list.isEmpty();
	}

	public byte getElementType() {
		return list.isEmpty() ? 0 : list.get(0).getId();
	}

	public double getDouble(int index) {
		return index < list.size() && list.get(index) instanceof NumericTag n ? n.getAsNumber().doubleValue() : 0.0;
	}

	public float getFloat(int index) {
		return (float) getDouble(index);
	}

	public CompoundTag getCompound(int index) {
		return index < list.size() && list.get(index) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public byte getId() {
		return TAG_LIST;
	}

	@Override
	public ListTag copy() {
		ListTag copy = new ListTag();
		list.forEach(tag -> copy.add(tag.copy()));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ListTag l && l.list.equals(list);
	}

	@Override
	public int hashCode() {
		return list.hashCode();
	}

	@Override
	public String toString() {
		return list.toString();
	}
}
