// Stand-in for Forge's LazyOptional: plain, only what this mod calls.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final Supplier<T> supplier;
	private T resolved;
	private boolean isValid = true;

	private LazyOptional(Supplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		return supplier == null ? empty() : new LazyOptional<>(supplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	private T getValue() {
		if (!isValid || supplier == null) {
			return null;
		}
		// A supplier that returns null counts as absent here and is asked again on the next call.
		// Forge's LazyOptional throws IllegalStateException instead.
		if (resolved == null) {
			resolved = supplier.get();
		}
		return resolved;
	}

	public boolean isPresent() {
		return getValue() != null;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		T value = getValue();
		if (value != null) {
			consumer.accept(value);
		}
	}

	public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
		T value = getValue();
		return value == null ? empty() : LazyOptional.of(() -> mapper.apply(value));
	}

	public Optional<T> resolve() {
		return Optional.ofNullable(getValue());
	}

	public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
		T value = getValue();
		if (value == null) {
			throw exceptionSupplier.get();
		}
		return value;
	}

	public T orElse(T other) {
		T value = getValue();
		return value != null ? value : other;
	}

	public void invalidate() {
		isValid = false;
	}
}
