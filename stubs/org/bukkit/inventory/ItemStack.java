// Stand-in for Bukkit's ItemStack: an item of a material, with its meta.
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	/**
	 * Amount and damage are dropped here, unlike Bukkit, which keeps them on the stack.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this(type);
	}

	public ItemMeta getItemMeta() {
		if (meta == null)
			meta = Bukkit.getItemFactory().getItemMeta(type);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public String toString() {
		return type + (meta == null ? "" : " " + meta);
	}
}
