// Stand-in for DataFixerUpper's Codec: plain, only what this mod calls; it reads and writes JSON.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
	Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
	Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
	Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);
	Codec<Boolean> BOOL = of(JsonPrimitive::new, JsonElement::getAsBoolean);

	JsonElement write(A value);

	A read(JsonElement json);

	static <A> Codec<A> of(Function<A, JsonElement> writer, Function<JsonElement, A> reader) {
		return new Codec<>() {
			@Override
			public JsonElement write(A value) {
				return writer.apply(value);
			}

			@Override
			public A read(JsonElement json) {
				return reader.apply(json);
			}
		};
	}

	@SuppressWarnings("unchecked")
	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
		try {
			return DataResult.success((T) write(input));
		} catch (RuntimeException e) {
			return DataResult.error(String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Here the input must be a JsonElement, since ops is ignored. DataFixerUpper reads any format
	 * through ops.
	 */
	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
		try {
			return DataResult.success(read((JsonElement) input));
		} catch (RuntimeException e) {
			return DataResult.error(String.valueOf(e.getMessage()));
		}
	}

	default Codec<List<A>> listOf() {
		return of(list -> {
			JsonArray array = new JsonArray();
			list.forEach(value -> array.add(write(value)));
			return array;
		}, json -> {
			List<A> list = new ArrayList<>();
			json.getAsJsonArray().forEach(element -> list.add(read(element)));
			return list;
		});
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return of(value -> write(from.apply(value)), json -> to.apply(read(json)));
	}
}
