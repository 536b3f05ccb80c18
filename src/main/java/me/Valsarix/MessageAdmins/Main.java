/*
 * A Bukkit plugin that lets players message online staff, lets staff message a player, and lists
 * online staff as text or as a chest GUI of heads. onCommand dispatches on the command label. Most
 * branches first check a config.yml boolean switch and then a permission. Replies come from config
 * strings with & colour codes translated. "Staff" always means online players holding ma.admin.
 * The shared inv field is built by createInv, which onEnable calls and /staff gui calls again
 * before opening it, and onClick recognises that GUI only by comparing inventory titles with inv.
 */
package me.Valsarix.MessageAdmins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	//Inv variable
	public Inventory inv;
	//console variable
	ConsoleCommandSender console = getServer().getConsoleSender();
	
	//enabling plugin
	public void onEnable(){ 
		//registering events
		getServer().getPluginManager().registerEvents(this, this);
		//saving default config.yml file
		saveDefaultConfig();
		//activating inv
		createInv();
		//enabling message to console
		console.sendMessage("AdminMessage logging on!");
	}
	
	//disabling plugin
	public void onDisable(){ 
		//disabling message to console
		console.sendMessage("AdminMessage logging off!");
	}
	
	/**
	 * The admin flag and staffs list are computed on every command before the label is examined.
	 * The method ends with false when a branch finishes without returning, which makes Bukkit show
	 * the command's usage.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		//Checking for Admins online
		boolean admin = false;
		// admin becomes true when at least one online player has ma.admin; the loop below applies
		// the same test to collect names.
		for(Player p : Bukkit.getOnlinePlayers()) {
			if (p.hasPermission("ma.admin"))
				admin = true;
		}
		//getting names of admins
		List<String> staffs = new ArrayList<String>();
		for(Player p : Bukkit.getOnlinePlayers()) {
			if (p.hasPermission("ma.admin"))
			staffs.add(p.getName());
		}
		
		//ma command
		if (label.equalsIgnoreCase("ma")) { 
			//ma
			if(args.length == 0){
				sender.sendMessage(ChatColor.RED + "Usages: /ma reload /ma info");
				return true;
			}
			
			// args[0] is matched case-insensitively, so an unknown subcommand gets no reply and
			// falls through to false.
			if (args.length > 0){
				//ma reload
				if(args[0].equalsIgnoreCase("reload")) {
					if(!sender.hasPermission("ma.reload")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("insuffcient-permision")));
						return true;
					}
					// Reloading first means reload-message is read from the freshly loaded file.
					this.reloadConfig();
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("reload-message")));
				}
				//ma info
				if(args[0].equalsIgnoreCase("info")){
					// Console senders skip this branch and get no reply.
					if (sender instanceof Player){
						Player p = (Player) sender;
						if(p.hasPermission("ma.info")){
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&lMessageAdmins &f&lV1.2   By: &c&lExampleAuthor"));
							return true;
						} else {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("insuffcient-permision")));
						}
					}
				}	
			}		
		}
		
		//msgadmin command
		if (label.equalsIgnoreCase("msgadmin")) {
			//if disabled
			if(!this.getConfig().getBoolean("msgadmin")) {
				// When the switch is false the command succeeds silently with no message.
				return true;
			}
			//no permission
			if(!sender.hasPermission("ma.msgadmin")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("insuffcient-permision")));
			}
			//no message
			else if(args.length == 0){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("no-message")));
			}
			//formatting message
			else if (args.length >= 0) {
				// Recipients are players with ma.recieveadmin, not ma.admin. helperOnline picks
				// the sender's reply after the loop.
				boolean helperOnline = false;
				for (Player p : Bukkit.getOnlinePlayers()) { 
					if (p.hasPermission("ma.recieveadmin") == true) {
						// The message is rebuilt per recipient. For example, args ["need","help"]
						// give "need help " with a trailing space, shown after the admin-message
						// prefix and the sender's name.
						StringBuilder builder = new StringBuilder();
						for (int i = 0; i < args.length; i++) {
							builder.append(args[i]).append(" ");
						}
						String msg = builder.toString();
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("admin-message") + sender.getName() + ": " + msg));
						helperOnline = true;
					}
				}
				//if no admin online
				if (helperOnline == false) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("admin-not-online")));
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("admin-recieved")));
				}
			}			
		}
		//msgplayer command
		if (label.equalsIgnoreCase("msgplayer")){
			//if disabled
			if(!this.getConfig().getBoolean("msgplayer")) {
				return true;
			}
			//no permission
			if(!sender.hasPermission("ma.msgplayer")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("insuffcient-permision")));
			}
			//if player isnt set
			else if(args.length <= 0){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("no-player")));
			}
			//if message isnt set
			else if(args.length <= 1){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("no-message")));
			}
			//formatting message and player name
			else if (args.length >= 0){
				// Null when no online player matches args[0], which leads to the player-not-online
				// reply.
				Player p = Bukkit.getPlayer(args[0]);
				// Everything after the name is the message, e.g. "/msgplayer Bob hi there" gives
				// args ["Bob","hi","there"] and msg "hi there ".
				String msg = String.join(" ", Arrays.copyOfRange(args, 1, args.length)) + " ";
				if (p != null){
					// The console line is written once for each online player holding ma.player.
					// With none it is not logged, and with two it appears twice. sender and p are
					// printed through their toString.
					for (Player ps : Bukkit.getOnlinePlayers()){
						if (ps.hasPermission("ma.player")){
							console.sendMessage(sender + " sent to " + p + " message: " + msg);
						}
					}
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("admin-sender")+msg));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("player-recieved")));  
					return true;
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("player-not-online")));
					return true;
				}
			}	
		}
		//staff command
		if (label.equalsIgnoreCase("staff")) {
			//if disabled
			if(!this.getConfig().getBoolean("staff")) {
				return true;
			}
			//no permission
			if(!sender.hasPermission("ma.staff")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("insuffcient-permision")));
				return true;
			}
			//if staff online
			if(sender.hasPermission("ma.staff") && admin == true) {
				// /staff gui
				if (args.length >= 1 && args[0].equalsIgnoreCase("gui")){
					if(!(sender instanceof Player)){
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("error")));
						return true;
					}
					Player p = (Player) sender;
					// Rebuilt here so the heads reflect staff online now rather than at enable
					// time.
					createInv();
					p.openInventory(inv);
					return true;
				}
				//listing online staff
				if (args.length <= 0){
				// The list is appended through List.toString, e.g. "[Alex, Sam]", after the
				// translated prefix.
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("online-staff")) + staffs);
				return true;
				}
			} else {
				
				//if staff not online
				if(admin == false){
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("staff-not-online")));
					return true;
				}
			}
		}
		return false;
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent event) {
		// Only the title identifies the GUI, so any inventory sharing that title is handled the
		// same way. The following checks leave clicks on empty or unnamed slots uncancelled.
		if (!event.getInventory().getTitle().equals(inv.getTitle())) return; //if its inventory
		if(event.getCurrentItem() == null) return; //if item in slot
		if(event.getCurrentItem().getItemMeta() == null) return; //if item has meta
		if(event.getCurrentItem().getItemMeta().getDisplayName() == null) return; //if items has display name
		
		event.setCancelled(true);//cancels because you dont want to take items
		
		Player player = (Player) event.getWhoClicked();
		
		int slot = event.getSlot();
		
		//exit item sits in the last slot of the inventory
		if (slot == 8 || slot == 17 || slot == 26 || slot == 35 || slot == 44){
			player.closeInventory(); //closing inv
		}
	}
	
	public void createInv(){
		List<String> staffs = new ArrayList<String>();
		for(Player p : Bukkit.getOnlinePlayers()) {
			if (p.hasPermission("ma.admin"))
			staffs.add(p.getName());
		}
		// invSize mirrors the chosen inventory size so the exit item lands in its last slot. For
		// example, 12 staff give 18 slots, heads in 0 to 11 and the barrier in 17.
		int invSize = 9;
		//creating inv
		if (staffs.size() <= 9){
			inv = Bukkit.createInventory(null, 9, ChatColor.translateAlternateColorCodes('&',this.getConfig().getString("staff-gui")));
		} else if (staffs.size() <= 18){
			inv = Bukkit.createInventory(null, 18, ChatColor.translateAlternateColorCodes('&',this.getConfig().getString("staff-gui")));
			invSize = 18;
		} else if (staffs.size() <= 27){
			inv = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&',this.getConfig().getString("staff-gui")));
			invSize = 27;
		} else if (staffs.size() <= 36){
			inv = Bukkit.createInventory(null, 36, ChatColor.translateAlternateColorCodes('&',this.getConfig().getString("staff-gui")));
			invSize = 36;
		} else if (staffs.size() <= 45){
			inv = Bukkit.createInventory(null, 45, ChatColor.translateAlternateColorCodes('&',this.getConfig().getString("staff-gui")));
			invSize = 45;
		}
		
		//creating items
		ItemStack item = new ItemStack(Material.BARRIER);
		// The barrier's meta is taken before the loop and only filled in after it.
		ItemMeta meta = item.getItemMeta();
		
		for (int i = 0; i < staffs.size(); i++) {
			//player head for each staff member
			ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
			SkullMeta metaSkull = (SkullMeta) Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
			metaSkull.setOwner(staffs.get(i));
			// A display name is needed because onClick ignores items without one.
			metaSkull.setDisplayName(""+ ChatColor.DARK_BLUE + ChatColor.BOLD + staffs.get(i));
			skull.setItemMeta(metaSkull);
			inv.setItem(i, skull);
		}

		item.setType(Material.BARRIER);
		meta.setDisplayName(ChatColor.RED + "Exit");
		item.setItemMeta(meta);
		// Placed after the heads, so it overwrites a head if one already occupies the last slot.
		inv.setItem(invSize-1, item);
	}
}
