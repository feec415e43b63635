/*
 * Handles the headpets command for players holding headpets.command. With no arguments, or a first
 * argument that is not a known subcommand, it prints a help list. Otherwise it branches on the
 * argument count. One-word subcommands reload the config, give a pet selector, open menus, or
 * remove or ride the current pet. Two-word subcommands open a named category menu, spawn a pet of
 * a given type, or rename the current pet. The current pet is always looked up through
 * PetManage.getPet(player), and messages come from one Config instance created with the executor.
 */
package me.melvira.headpets;

import me.melvira.headpets.Configs.Config;
import me.melvira.headpets.Configs.PetsConfig;
import me.melvira.headpets.GUI.CategoryGUI;
import me.melvira.headpets.GUI.PetEditorGUI;
import me.melvira.headpets.Pets.PetManage;
import me.melvira.headpets.Pets.TypePet;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AllCommands implements CommandExecutor{

    /**
     * These are created once with the executor and shared by every later command call, so all
     * players get inventories from the same CategoryGUI and PetEditorGUI objects.
     */
    private CategoryGUI gui = new CategoryGUI();
    private PetEditorGUI editorGui = new PetEditorGUI();
    private Config config = new Config();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Senders without headpets.command get only the no-permission message. Senders that have
        // it but are not players, such as the console, get no reply.
        if(sender.hasPermission("headpets.command")) {
            if (sender instanceof Player) {
                Player player = (Player) sender;
                // The help text is shown when there are no arguments or the first word matches
                // none of the ten subcommand names. A known name with the wrong argument count
                // skips the help and matches no branch below, so nothing is sent.
                if (args.length == 0 || args[0] != null && !args[0].equalsIgnoreCase("reload") && !args[0].equalsIgnoreCase("petselector") && !args[0].equalsIgnoreCase("GUI") && !args[0].equalsIgnoreCase("types")
                        && !args[0].equalsIgnoreCase("spawn") && !args[0].equalsIgnoreCase("remove") && !args[0].equalsIgnoreCase("menu") && !args[0].equalsIgnoreCase("ride")
                        && !args[0].equalsIgnoreCase("name")  && !args[0].equalsIgnoreCase("open")) {
                    player.sendMessage("§e§m------§6§lHeadPets by Jordan§e§m------");
                    player.sendMessage("§a/headpets petselector §7Gives you a Pet Menu");
                    player.sendMessage("§a/headpets GUI §7Open the pet menu");
                    player.sendMessage("§a/headpets ride §7Ride your current pet");
                    player.sendMessage("§a/headpets name §2[name] §7Name your current pet");
                    player.sendMessage("§a/headpets remove §7Remove your pet");
                    player.sendMessage("§a/headpets spawn §2<type> §7Spawn a pet");
                    player.sendMessage("§a/headpets menu §7Open the pet editor");
                    player.sendMessage("§a/headpets open §7Open a menu");
                    player.sendMessage("§a/headpets reload §7Reload the §2config.yml");
                    return true;
                }
                // The checks below are separate ifs, not else-ifs. Because args[0] can equal only
                // one of the names, at most one branch acts.
                if (args.length == 1) {
                    if (args[0].equalsIgnoreCase("reload")) {
                        // Without headpets.reload, the player gets the no-permission message and
                        // control falls through the remaining checks to the final return true.
                        if (player.hasPermission("headpets.reload")) {
                            Main.getInstance().reloadConfig();
                            player.sendMessage(Main.getInstance().prefix + config.reload);
                            return true;
                        } else player.sendMessage(config.noPerm);
                    }
                    if (args[0].equalsIgnoreCase("petselector")) {
                        // The selector is a plain bone whose display name is the configured
                        // petSelector text.
                        ItemStack selector = craftItem(Material.BONE, config.petSelector);
                        player.getInventory().addItem(selector);
                    }
                    if (args[0].equalsIgnoreCase("GUI")) {
                        player.openInventory(gui.getInventory());
                    }
                    if (args[0].equalsIgnoreCase("spawn")) {
                        player.sendMessage(Main.getInstance().prefix + "§cUsage: /headpets spawn <type>");
                        return true;
                    }
                    if (args[0].equalsIgnoreCase("remove")) {
                        // A non-null result from getPet means the player currently has a pet
                        // entity. The same lookup guards menu and ride below.
                        if (PetManage.getPet(player) != null) {
                            new PetManage().removePet(player, false);
                            player.sendMessage(Main.getInstance().prefix + config.removePet);
                        } else
                            player.sendMessage(config.unknownPet);
                    }
                    if (args[0].equalsIgnoreCase("menu")) {
                        if(PetManage.getPet(player) != null) {
                            player.openInventory(editorGui.getPetMenu(player));
                        } else player.sendMessage(config.unknownPet);
                    }
                    if (args[0].equalsIgnoreCase("ride")) {
                        // On a v1_8_R3 server, riding is refused before the ride permission is
                        // checked.
                        if (HeadPets.getVersion().equals("v1_8_R3")) {
                            player.sendMessage(config.rideError1_8);
                        } else if (player.hasPermission("headpets.ride")) {
                            if (PetManage.getPet(player) != null) {
                                // An existing passenger is dismounted before the player takes
                                // the seat, and removed from the world unless it is a player.
                                if (!PetManage.getPet(player).isEmpty()) {
                                    if (!(PetManage.getPet(player).getPassenger() instanceof Player)) PetManage.getPet(player).getPassenger().remove();
                                    PetManage.getPet(player).eject();
                                }
                                PetManage.getPet(player).setPassenger(player);
                            } else {
                                player.sendMessage(config.unknownPet);
                            }
                        } else player.sendMessage(config.noPerm);
                    }
                    // A one-word name command only prints usage, because the new name must be the
                    // second argument.
                    if (args[0].equalsIgnoreCase("name")) {
                        if(player.hasPermission("headpets.name")) {
                            player.sendMessage(Main.getInstance().prefix + "§cUsage: /headpets name [name]");
                            return true;
                        } else player.sendMessage(config.noPerm);
                    }
                } else if (args.length == 2) {
                    // The second word picks which category menu opens on its first page. Any other
                    // word lists the five accepted names.
                    if(args[0].equalsIgnoreCase("open")){
                        if(args[1].equalsIgnoreCase("christmas")){
                            player.openInventory(gui.getChristmasP1(player));
                            return true;
                        }
                        if(args[1].equalsIgnoreCase("mobs")){
                            player.openInventory(gui.getMobGUIP1(player));
                            return true;
                        }
                        if(args[1].equalsIgnoreCase("pokemons")){
                            player.openInventory(gui.getPokemonP1(player));
                            return true;
                        }
                        if(args[1].equalsIgnoreCase("characters")){
                            player.openInventory(gui.getCharactersP1(player));
                            return true;
                        }
                        if(args[1].equalsIgnoreCase("alphabet")){
                            player.openInventory(gui.getAlphabetP1(player));
                            return true;
                        }
                        player.sendMessage("§cMenus : §4christmas§c/§4mobs§c/§4pokemons§c/§4characters§c/§4alphabet");
                    }
                    if (args[0].equalsIgnoreCase("spawn")) {
                        // The type is checked against PetManage.getAllTypes() first, so
                        // TypePet.valueOf only receives names found in that list. Enum valueOf
                        // throws IllegalArgumentException for a name the enum lacks.
                        if (!PetManage.getAllTypes().contains(args[1].toUpperCase())) {
                            player.sendMessage(config.invalidPetType);
                            return true;
                        }
                        TypePet type = TypePet.valueOf(args[1].toUpperCase());
                        // The permission node is the type argument lower-cased with underscores
                        // removed. For example, "Foo_Bar" requires headpets.foobar.
                        if(player.hasPermission("headpets." + args[1].toLowerCase().replaceAll("_", ""))) {
                            String playerName = player.getName();
                            // The stored size is read from the pets file at a path built from the
                            // type, the player's UUID and the player's name. If no value is stored
                            // there, the size defaults to "normal".
                            String sizePet = PetsConfig.getInstance().getConfig()
                                    .getString(type + "_PETS." + player.getUniqueId().toString() + "." + playerName + ".size");
                            if (sizePet == null) {
                                sizePet = "normal";
                            }
                            // Only the sizes "normal" and "baby" lead to a createPet call.
                            if (sizePet.equals("normal")) {
                                new PetManage().createPet(player, type, "normal");
                            }else if (sizePet.equals("baby")) {
                                new PetManage().createPet(player, type, "baby");
                            }
                            player.sendMessage(Main.getInstance().prefix + config.spawnPet);
                            return true;
                        } else player.sendMessage(config.noPerm);
                    }
                    if (args[0].equalsIgnoreCase("name")) {
                        // Renaming passes four checks in order: the enablePetRename config flag,
                        // an existing pet, the headpets.name permission, and then the name checks
                        // below.
                        if(Main.getInstance().getConfig().getBoolean("enablePetRename")) {
                            if (PetManage.getPet(player) != null) {
                                if(player.hasPermission("headpets.name")) {
                                    String name = args[1];
                                    // StringUtils.isAlpha accepts only letters, so names with
                                    // digits, spaces or symbols are rejected.
                                    if (!StringUtils.isAlpha(name)) {
                                        player.sendMessage(Main.getInstance().prefix + config.petNameSymbolsError);
                                        return true;
                                    }
                                    // The limit is 16 characters, so a 16-letter name passes and a
                                    // 17-letter name is refused.
                                    if (name.length() > 16) {
                                        player.sendMessage(Main.getInstance().prefix + config.lenghtOfPetNameError);
                                        return true;
                                    }
                                    // The inappropriate-name filter runs only when
                                    // FilterInappropriatePetNames is present and true.
                                    if (Main.getInstance().getConfig().get("FilterInappropriatePetNames") != null &&
                                            Main.getInstance().getConfig().getBoolean("FilterInappropriatePetNames")) {
                                        if (PetManage.isFiltered(name)) {
                                           player.sendMessage(Main.getInstance().prefix + config.incorrectName);
                                           return true;
                                        }
                                    }
                                    // The new name is applied together with the type of the pet
                                    // the player has now.
                                    new PetManage().namePet(player, PetManage.getPetType(player), name);
                                } else player.sendMessage(config.noPerm);
                            } else {
                                player.sendMessage(config.unknownPet);
                            }
                        } else player.sendMessage(config.petRenameDisableMsg);
                    }
                }
            }
        } else {
            sender.sendMessage(config.noPerm);
        }
        // The method returns true on every path, so Bukkit never prints the command's usage text.
        return true;
    }

    /**
     * Builds a single item of the given material with a custom display name. Bukkit's getItemMeta
     * returns a copy, so the edited meta must be set back on the item before the name takes
     * effect.
     */
    public static ItemStack craftItem(Material material, String name){
        ItemStack item = new ItemStack(material);
        ItemMeta itemmeta = item.getItemMeta();
        itemmeta.setDisplayName(name);
        item.setItemMeta(itemmeta);
        return item;
    }
}
