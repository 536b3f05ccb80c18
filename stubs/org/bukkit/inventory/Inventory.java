// Stand-in for Bukkit's Inventory: titled slots that hold items.
package org.bukkit.inventory;

public class Inventory {
	String title;
	ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public String toString() {
		String text = title;
		for (int i = 0; i < items.length; i++)
			if (items[i] != null)
				text += ", " + i + ": " + items[i];
		return text;
	}
}
