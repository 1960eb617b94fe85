// Stand-in for Minecraft's HolderSet: plain, only what this mod calls.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

/**
 * Every set here is a plain list; there is no named set bound to a tag, unlike Minecraft's
 * HolderSet, which also has Named sets.
 */
public interface HolderSet<T> extends Iterable<Holder<T>> {
	List<Holder<T>> contents();

	default Stream<Holder<T>> stream() {
		return contents().stream();
	}

	default boolean contains(Holder<T> holder) {
		return contents().contains(holder);
	}

	default int size() {
		return contents().size();
	}

	@Override
	default Iterator<Holder<T>> iterator() {
		return contents().iterator();
	}

	@SafeVarargs
	static <T> HolderSet<T> direct(Holder<T>... holders) {
		return direct(List.of(holders));
	}

	static <T> HolderSet<T> direct(List<? extends Holder<T>> holders) {
		List<Holder<T>> copy = List.copyOf(holders);
		return () -> copy;
	}
}
