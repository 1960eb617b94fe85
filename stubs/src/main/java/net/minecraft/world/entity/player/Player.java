// Stand-in for Minecraft's Player: plain, only what this mod calls.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	public final InventoryMenu inventoryMenu;
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final String name;

	protected Player(Level level, UUID uuid, String name) {
		super(EntityType.PLAYER, level);
		this.uuid = uuid;
		this.name = name;
		this.inventoryMenu = new InventoryMenu(inventory);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED);
	}

	public abstract boolean isCreative();

	@Override
	public abstract boolean isSpectator();

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public void onUpdateAbilities() {
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public boolean canInteractWithBlock(BlockPos pos, double distance) {
		// Fixed 4.5 here; Minecraft reads the block interaction range attribute, whose default is
		// 4.5.
		return withinReach(new AABB(pos), 4.5 + distance);
	}

	public boolean canInteractWithEntity(Entity entity, double distance) {
		return withinReach(entity.getBoundingBox(), 3.0 + distance);
	}

	private boolean withinReach(AABB box, double range) {
		Vec3 eye = getEyePosition(1.0F);
		double dx = Math.max(0, Math.max(box.minX - eye.x, eye.x - box.maxX));
		double dy = Math.max(0, Math.max(box.minY - eye.y, eye.y - box.maxY));
		double dz = Math.max(0, Math.max(box.minZ - eye.z, eye.z - box.maxZ));
		return dx * dx + dy * dy + dz * dz < range * range;
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : super.getItemInHand(hand);
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) {
			inventory.setItem(inventory.selected, stack);
		} else {
			super.setItemInHand(hand, stack);
		}
	}

	public boolean canEat(boolean canAlwaysEat) {
		// No hunger check here; Minecraft also lets a player eat while the food bar is not full.
		return canAlwaysEat || abilities.invulnerable;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		// Blocks all damage when invulnerable; Minecraft still lets damage that bypasses
		// invulnerability, such as the void, through.
		return !abilities.invulnerable && super.hurt(source, amount);
	}

	public void awardStat(Stat<?> stat) {
	}

	@Override
	public void sendSystemMessage(Component message) {
	}

	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		if (stack.isEmpty()) {
			return null;
		}
		// No throw velocity or pickup delay is given here, unlike Minecraft, which sets both on
		// the dropped item.
		ItemEntity item = new ItemEntity(level(), getX(), getEyePosition(1.0F).y - 0.3, getZ(), stack);
		level().addFreshEntity(item);
		return item;
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		cooldowns.tick();
		super.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	protected void travel() {
	}
}
