// Stand-in for Forge's SimpleChannel: plain, only what this mod calls; messages go through their encoder and decoder.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	SimpleChannel(ResourceLocation name, int protocolVersion) {
		this.name = name;
	}

	public <MSG> MessageBuilder<MSG> messageBuilder(Class<MSG> type, NetworkDirection direction) {
		return new MessageBuilder<>(this, type, direction);
	}

	@SuppressWarnings("unchecked")
	public <MSG> void send(MSG message, PacketDistributor.PacketTarget target) {
		Message<MSG> registered = (Message<MSG>) messages.get(message.getClass());
		if (registered == null) {
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
		}
		boolean toServer = target.kind() == PacketDistributor.Kind.SERVER;
		if (toServer != (registered.direction == NetworkDirection.PLAY_TO_SERVER)) {
			throw new IllegalStateException("Message " + message.getClass().getSimpleName() + " cannot be sent " + (toServer ? "to the server" : "to a client"));
		}
		ServerPlayer sender = toServer ? Minecraft.getInstance().getLocalServerPlayer() : null;
		// Only the local player receives client-bound messages, and server-bound ones need a local
		// server player; otherwise the message is dropped without error, and an ALL target reaches
		// the consumer once rather than once per player.
		if (toServer ? sender == null : target.player() != null && !Minecraft.isLocalPlayer(target.player().getUUID())) {
			return;
		}
		// Nothing crosses a network: the message is encoded, decoded at once and passed to its
		// consumer on the calling thread, whereas Forge queues consumerMainThread handlers onto
		// the receiving side's main thread.
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		registered.encoder.accept(message, buffer);
		MSG received = registered.decoder.apply(buffer);
		registered.consumer.accept(received, new CustomPayloadEvent.Context(sender, registered.direction));
	}

	private record Message<MSG>(NetworkDirection direction, Function<RegistryFriendlyByteBuf, MSG> decoder,
								BiConsumer<MSG, RegistryFriendlyByteBuf> encoder, BiConsumer<MSG, CustomPayloadEvent.Context> consumer) {
	}

	public static class MessageBuilder<MSG> {
		private final SimpleChannel channel;
		private final Class<MSG> type;
		private final NetworkDirection direction;
		private Function<RegistryFriendlyByteBuf, MSG> decoder;
		private BiConsumer<MSG, RegistryFriendlyByteBuf> encoder;
		private BiConsumer<MSG, CustomPayloadEvent.Context> consumer;

		MessageBuilder(SimpleChannel channel, Class<MSG> type, NetworkDirection direction) {
			this.channel = channel;
			this.type = type;
			this.direction = direction;
		}

		public MessageBuilder<MSG> decoder(Function<RegistryFriendlyByteBuf, MSG> decoder) {
			this.decoder = decoder;
			return this;
		}

		public MessageBuilder<MSG> encoder(BiConsumer<MSG, RegistryFriendlyByteBuf> encoder) {
			this.encoder = encoder;
			return this;
		}

		public MessageBuilder<MSG> consumerMainThread(BiConsumer<MSG, CustomPayloadEvent.Context> consumer) {
			this.consumer = consumer;
			return this;
		}

		public void add() {
			channel.messages.put(type, new Message<>(direction, decoder, encoder, consumer));
		}
	}
}
