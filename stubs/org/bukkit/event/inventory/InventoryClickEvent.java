// Stand-in for Bukkit's InventoryClickEvent: a player's click on a slot of the inventory they have open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	Player player;
	int slot;
	boolean cancelled;

	public InventoryClickEvent(Player player, int slot) {
		this.player = player;
		this.slot = slot;
	}

	public Inventory getInventory() {
		return player.getOpenInventory();
	}

	public ItemStack getCurrentItem() {
		return getInventory().getItem(slot);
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
