// Stand-in for Minecraft's ItemStack: plain, only what this mod calls; it keeps item, count and data components.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null);
	public static final Codec<ItemStack> CODEC = Codec.of(ItemStack::toJson, ItemStack::fromJson);
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of(ItemStack::write, ItemStack::read);

	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = this.item == null ? 0 : count;
		this.components = new LinkedHashMap<>(this.item == null ? Map.of() : this.item.components());
	}

	public ItemStack(Holder<Item> item, int count, DataComponentPatch patch) {
		this(item.value(), count);
		patch.entrySet().forEach((type, value) -> {
			if (value.isPresent()) {
				components.put(type, value.get());
			} else {
				components.remove(type);
			}
		});
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public Holder<Item> getItemHolder() {
		return getItem().builtInRegistryHolder();
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public void shrink(int amount) {
		grow(-amount);
	}

	/**
	 * Reads the item's default max stack size, so a per-stack max stack size component has no
	 * effect here, unlike Minecraft, which reads it from the stack's components.
	 */
	public int getMaxStackSize() {
		return getItem().getDefaultMaxStackSize();
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack part = copyWithCount(taken);
		shrink(taken);
		return part;
	}

	public ItemStack copy() {
		return copyWithCount(getCount());
	}

	public ItemStack copyWithCount(int newCount) {
		if (isEmpty()) {
			return EMPTY;
		}
		ItemStack copy = new ItemStack(item, newCount);
		copy.components.clear();
		copy.components.putAll(components);
		return copy;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value != null ? value : defaultValue;
	}

	public boolean has(DataComponentType<?> type) {
		return components.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, T value) {
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	public DataComponentPatch getComponentsPatch() {
		Map<DataComponentType<?>, Optional<?>> changes = new LinkedHashMap<>();
		Map<DataComponentType<?>, Object> defaults = getItem().components();
		components.forEach((type, value) -> {
			if (!Objects.equals(defaults.get(type), value)) {
				changes.put(type, Optional.of(value));
			}
		});
		defaults.keySet().forEach(type -> {
			if (!components.containsKey(type)) {
				changes.put(type, Optional.empty());
			}
		});
		return new DataComponentPatch(changes);
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return isSameItem(a, b) && (a.isEmpty() && b.isEmpty() || a.components.equals(b.components));
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	/**
	 * A custom name component is ignored here; Minecraft returns the stack's custom name before
	 * falling back to the item's name.
	 */
	public Component getHoverName() {
		return getItem().getName(this);
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return getItem().use(level, player, hand);
	}

	public ItemStack finishUsingItem(Level level, LivingEntity entity) {
		return getItem().finishUsingItem(this, level, entity);
	}

	public void releaseUsing(Level level, LivingEntity entity, int timeLeft) {
		getItem().releaseUsing(this, level, entity, timeLeft);
	}

	public void onUseTick(Level level, LivingEntity entity, int remainingUseDuration) {
		getItem().onUseTick(level, entity, this, remainingUseDuration);
	}

	public int getUseDuration() {
		return getItem().getUseDuration(this);
	}

	/**
	 * Gives only the name and the item's own hover text; Minecraft also adds lines such as
	 * enchantments, attribute modifiers and advanced-flag details. The player argument is ignored.
	 */
	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		getItem().appendHoverText(this, context, lines, flag);
		return lines;
	}

	public boolean isBarVisible() {
		return getItem().isBarVisible(this);
	}

	public int getBarWidth() {
		return getItem().getBarWidth(this);
	}

	public int getBarColor() {
		return getItem().getBarColor(this);
	}

	public boolean overrideStackedOnOther(Slot slot, ClickAction action, Player player) {
		return getItem().overrideStackedOnOther(this, slot, action, player);
	}

	public boolean overrideOtherStackedOnMe(ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess access) {
		return getItem().overrideOtherStackedOnMe(this, other, slot, action, player, access);
	}

	public void onDestroyed(ItemEntity itemEntity) {
		getItem().onDestroyed(itemEntity);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static JsonObject toJson(ItemStack stack) {
		JsonObject json = new JsonObject();
		json.addProperty("id", String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem())));
		json.addProperty("count", stack.getCount());
		JsonObject components = new JsonObject();
		stack.getComponentsPatch().entrySet().forEach((type, value) -> {
			String key = String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type));
			if (value.isEmpty()) {
				components.add("!" + key, new JsonObject());
			} else if (!type.isTransient()) {
				components.add(key, ((Codec) type.codec()).write(value.get()));
			}
		});
		if (components.size() > 0) {
			json.add("components", components);
		}
		return json;
	}

	private static ItemStack fromJson(com.google.gson.JsonElement element) {
		JsonObject json = element.getAsJsonObject();
		// A missing count throws here, while Minecraft's codec defaults the count to 1.
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(json.get("id").getAsString())), json.get("count").getAsInt());
		if (json.has("components")) {
			json.getAsJsonObject("components").entrySet().forEach(entry -> {
				boolean removed = entry.getKey().startsWith("!");
				DataComponentType<?> type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(entry.getKey().substring(removed ? 1 : 0)));
				if (removed) {
					stack.components.remove(type);
				} else {
					stack.components.put(type, type.codec().read(entry.getValue()));
				}
			});
		}
		return stack;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void write(RegistryFriendlyByteBuf buf, ItemStack stack) {
		buf.writeVarInt(stack.getCount());
		if (stack.isEmpty()) {
			return;
		}
		buf.writeVarInt(BuiltInRegistries.ITEM.getId(stack.getItem()));
		// The wire layout here, one change count followed by a presence flag for each entry,
		// differs from Minecraft's, which writes separate counts of added and removed components.
		// Components without a stream codec are dropped.
		Map<DataComponentType<?>, Optional<?>> patch = new LinkedHashMap<>(stack.getComponentsPatch().entrySet());
		patch.keySet().removeIf(type -> type.streamCodec() == null);
		buf.writeVarInt(patch.size());
		patch.forEach((type, value) -> {
			buf.writeVarInt(BuiltInRegistries.DATA_COMPONENT_TYPE.getId(type));
			buf.writeBoolean(value.isPresent());
			value.ifPresent(v -> ((StreamCodec) type.streamCodec()).encode(buf, v));
		});
	}

	@SuppressWarnings("unchecked")
	private static ItemStack read(RegistryFriendlyByteBuf buf) {
		int count = buf.readVarInt();
		if (count <= 0) {
			return EMPTY;
		}
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.byId(buf.readVarInt()), count);
		int changes = buf.readVarInt();
		for (int i = 0; i < changes; i++) {
			DataComponentType<?> type = BuiltInRegistries.DATA_COMPONENT_TYPE.byId(buf.readVarInt());
			if (buf.readBoolean()) {
				stack.components.put(type, ((StreamCodec<RegistryFriendlyByteBuf, Object>) type.streamCodec()).decode(buf));
			} else {
				stack.components.remove(type);
			}
		}
		return stack;
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
