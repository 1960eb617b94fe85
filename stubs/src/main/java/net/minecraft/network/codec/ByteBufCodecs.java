// Stand-in for Minecraft's ByteBufCodecs: plain, only what this mod calls.
package net.minecraft.network.codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;

public final class ByteBufCodecs {
	private ByteBufCodecs() {
	}

	public static <B extends FriendlyByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
		return element -> StreamCodec.of((buffer, list) -> {
			buffer.writeVarInt(list.size());
			list.forEach(value -> element.encode(buffer, value));
		}, buffer -> {
			int size = buffer.readVarInt();
			List<V> list = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				list.add(element.decode(buffer));
			}
			return list;
		});
	}
}
