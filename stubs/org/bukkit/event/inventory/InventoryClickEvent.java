// Stand-in for Bukkit's InventoryClickEvent: a player's click on a slot of the inventory they have open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	Player player;
	Inventory inventory;
	int slot;
	boolean cancelled;

	public InventoryClickEvent(Player player, int slot) {
		this.player = player;
		inventory = player.getOpenInventory();
		this.slot = slot;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return inventory.getItem(slot);
	}

	public Player getWhoClicked() {
		return player;
	}

	public int getSlot() {
		return slot;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
