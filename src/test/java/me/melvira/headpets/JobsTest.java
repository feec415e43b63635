/*
 * Checks each player-facing job of the plug-in from end to end. Every test calls start with a
 * server version and Steve's permissions, drives the server through text inputs given to run, and
 * reads back run's output, entity and id lookups, config edits and pets.yml. Each assertion relies
 * on the state left by the run calls before it. A pet shows up as a Zombie with a Snowball riding
 * it that carries the pet's name.
 */
package me.melvira.headpets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.ref.WeakReference;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/**
 * One test a job, each typed into the stand-in server as a player would.
 */
class JobsTest extends ServerTestBase {

    @Test
    void enableWritesTheFilesAndStartsEveryPart() throws Exception {
        String out = start("v1_8_R3", "op");
        // Both files must exist right after enabling, before any pet is saved, so pets.yml is
        // created up front.
        assertTrue(new File(root, "plugins/HeadPets/config.yml").isFile());
        assertTrue(new File(root, "plugins/HeadPets/pets.yml").isFile());
        assertFalse(out.contains("Version not supported"));
        // One run call can chain several inputs; here the bone handed out by petselector is used
        // at once, and the joined output must show the category menu opening.
        assertTrue(run("cmd Steve headpets petselector", "use Steve").contains("[Steve] opens \"§8Pet Categories\""));
        // Thirty blocks away, a single tick brings the pet to the owner's exact spot, because the
        // far-pet check runs on the first tick after spawning.
        run("cmd Steve headpets spawn bee", "move Steve 30 64 0.5", "tick");
        assertTrue(entity("Zombie").contains(" at 30.0 64.0 0.5 "));
    }

    @Test
    void helpForNoOrAnUnknownArgumentAndOnlyWithThePermission() throws Exception {
        // Steve holds only headpets.command here, which is enough for the help text.
        start("v1_8_R3", "headpets.command");
        assertTrue(run("cmd Steve headpets").contains("[Steve] §a/headpets reload §7Reload the §2config.yml"));
        // An unknown sub-command falls back to the same help text.
        assertTrue(run("cmd Steve headpets dance").contains("[Steve] §a/headpets spawn §2<type> §7Spawn a pet"));
        run("join Alex");
        // Alex joins without permissions, and the whole output must equal the refusal line, so
        // nothing else is sent to him.
        assertEquals("[Alex] §cYou do not have permission to do that.\n", run("cmd Alex headpets"));
    }

    @Test
    void reloadReadsTheChangedConfig() throws Exception {
        start("v1_8_R3", "op");
        run("cmd Steve headpets spawn bee");
        // config edits config.yml on disk; the name command after reload shows that the new value
        // is read.
        config("enablePetRename", "false");
        String out = run("cmd Steve headpets reload", "cmd Steve headpets name Rex");
        assertTrue(out.contains(PREFIX + "§aThe config.yml was reloaded."));
        assertTrue(out.contains("[Steve] §cRenaming pets is disabled."));
        // headpets.command alone does not allow a reload.
        run("join Alex headpets.command");
        assertEquals("[Alex] §cYou do not have permission to do that.\n", run("cmd Alex headpets reload"));
    }

    @Test
    void petSelectorIsANamedBoneThatOpensTheCategories() throws Exception {
        start("v1_8_R3", "op");
        run("cmd Steve headpets petselector");
        // The bone named Pet Selector must be in Steve's hand after the command.
        assertTrue(entity("Player").endsWith("hand=BONE \"§6§lPet Selector\""));
        assertTrue(run("use Steve").contains("[Steve] opens \"§8Pet Categories\""));
    }

    @Test
    void categoryMenuHasFiveButtonsOrFourWithoutChristmas() throws Exception {
        start("v1_8_R3", "op");
        String menu = run("cmd Steve headpets GUI");
        // The five category heads sit in slots 10, 13, 16, 20 and 24; the slot is passed as the
        // failure message.
        for (String slot : new String[] {"10", "13", "16", "20", "24"}) {
            assertTrue(menu.contains("[Steve]   " + slot + " SKULL_ITEM:3"), slot);
        }
        assertTrue(run("click Steve 24").contains("[Steve] opens \"§8Characters\""));
        // With enable off, reloading drops the Christmas button and lays out the other four again,
        // moving Characters from slot 24 to 23.
        config("enable", "false");
        run("cmd Steve headpets reload");
        menu = run("cmd Steve headpets GUI");
        // Splitting on SKULL_ITEM and subtracting one counts the heads: four heads cut the text
        // into five pieces.
        assertEquals(4, menu.split("SKULL_ITEM").length - 1);
        assertTrue(menu.contains("[Steve]   23 SKULL_ITEM:3 \"§bCharacters\" [§0§kmario]"));
        assertFalse(menu.contains("Christmas"));
    }

    @Test
    void openNamesAMenuOrListsThem() throws Exception {
        start("v1_8_R3", "op");
        assertTrue(run("cmd Steve headpets open CHRISTMAS").contains("[Steve] opens \"§8Christmas\""));
        assertTrue(run("cmd Steve headpets open pokemons").contains("[Steve] opens \"§8Pokemons\""));
        assertTrue(run("cmd Steve headpets open alphabet").contains("[Steve] opens \"§8Alphabet - page 1\""));
        // An unknown menu name opens nothing and lists the menu names instead.
        assertTrue(run("cmd Steve headpets open dragons").contains("[Steve] §cMenus : §4christmas§c/§4mobs"));
    }

    @Test
    void pagePanesTurnTheMobsAndAlphabetMenus() throws Exception {
        start("v1_8_R3", "op");
        run("cmd Steve headpets open mobs");
        // Slot 44 turns a page forward and slot 36 back, in both paged menus.
        assertTrue(run("click Steve 44").contains("[Steve] opens \"§8Mobs - page 2\""));
        assertTrue(run("click Steve 36").contains("[Steve] opens \"§8Mobs - page 1\""));
        run("cmd Steve headpets open alphabet");
        assertTrue(run("click Steve 44").contains("[Steve] opens \"§8Alphabet - page 2\""));
        assertTrue(run("click Steve 36").contains("[Steve] opens \"§8Alphabet - page 1\""));
    }

    @Test
    void clickingAHeadSpawnsThatPetWithItsPermission() throws Exception {
        // Steve gets only headpets.polar_bear, so the head in slot 28 spawns and the one in slot
        // 29 is refused.
        start("v1_8_R3", "headpets.command headpets.polar_bear");
        run("cmd Steve headpets open mobs");
        assertTrue(run("click Steve 28").contains(PREFIX + "§aYour pet was spawned."));
        assertTrue(entity("Zombie").contains("petType=POLAR_BEAR"));
        run("cmd Steve headpets open mobs");
        assertTrue(run("click Steve 29").contains("[Steve] §cYou do not have permission to do that."));
        // The refused click leaves the earlier pet in place with its type unchanged.
        assertTrue(entity("Zombie").contains("petType=POLAR_BEAR"));
    }

    @Test
    void spawnCommandChecksUsageTypeAndPermission() throws Exception {
        start("v1_8_R3", "headpets.command headpets.polarbear");
        // Checks come in order: a missing argument gets the usage line, an unknown type its own
        // message, and a known type without its permission a refusal; none of them spawns a
        // zombie.
        assertTrue(run("cmd Steve headpets spawn").contains(PREFIX + "§cUsage: /headpets spawn <type>"));
        assertTrue(run("cmd Steve headpets spawn dragon").contains("[Steve] §cThere is no pet of that type."));
        assertTrue(run("cmd Steve headpets spawn bee").contains("[Steve] §cYou do not have permission to do that."));
        assertNull(entity("Zombie"));
        assertTrue(run("cmd Steve headpets spawn polar_bear").contains(PREFIX + "§aYour pet was spawned."));
        assertTrue(entity("Zombie").contains("petType=POLAR_BEAR"));
    }

    @Test
    void petIsAnInvisibleHeadedZombieWithItsNameTag() throws Exception {
        start("v1_8_R3", "op");
        run("cmd Steve headpets spawn panda");
        String pet = entity("Zombie");
        assertTrue(pet.contains("petOwner=Steve petType=PANDA"));
        // The zombie body is hidden by invisibility lasting Integer.MAX_VALUE ticks, so only the
        // head and the tag are seen.
        assertTrue(pet.contains("effects=[INVISIBILITY:0/2147483647]"));
        // The helmet is a player head carrying the pet type's skin.
        assertTrue(pet.contains("helmet=SKULL_ITEM:3 \"skull\" skin=d8cdd4f28563"));
        assertTrue(pet.endsWith("baby=false goals=0"));
        String tag = entity("Snowball");
        // The tag Snowball rides the zombie and is named after the owner until the pet is renamed.
        assertTrue(tag.endsWith("vehicle=" + id("Zombie") + " name=\"§fSteve's pet\""));
        // The size and name set on the first pet must carry over to a new pet of the same type,
        // which comes back as a baby named Rex.
        run("cmd Steve headpets menu", "click Steve 5", "cmd Steve headpets name Rex", "cmd Steve headpets spawn panda");
        assertTrue(entity("Zombie").endsWith("baby=true goals=0"));
        assertTrue(entity("Snowball").endsWith("name=\"§fRex\""));
        // list prints one line per entity: three lines are Steve, one zombie and one tag, so the
        // second spawn replaced the first pet.
        assertEquals(3, run("list").split("\n").length);
    }

    @Test
    void petFollowsItsOwnerAndIsBroughtBackFromFarAway() throws Exception {
        // v1_9_R2 is used, so the walking is done by that version's PetUtils.
        start("v1_9_R2", "op");
        // Ten blocks away, 40 ticks of walking bring the pet to its owner without any teleport.
        run("cmd Steve headpets spawn cat", "tick", "move Steve 10.5 64 0.5", "tick 40");
        assertTrue(entity("Zombie").contains(" at 10.5 64.0 0.5 "));
        // The far-pet check ran on the first tick; 40 plus 309 ticks later it has not run again,
        // so the pet is still at 10.5, and tick 350 brings it 30 blocks at once.
        run("move Steve 40.5 64 0.5", "tick 309");
        assertTrue(entity("Zombie").contains(" at 10.5 64.0 0.5 "));
        run("tick");
        assertTrue(entity("Zombie").contains(" at 40.5 64.0 0.5 "));
    }

    @Test
    void removeByCommandOrLavaBucket() throws Exception {
        start("v1_8_R3", "op");
        run("cmd Steve headpets spawn cow");
        assertTrue(run("cmd Steve headpets remove").contains(PREFIX + "§aYour pet was removed."));
        // One line left means only Steve, so the pet and its tag were both removed.
        assertEquals(1, run("list").split("\n").length);
        assertTrue(run("cmd Steve headpets remove").contains("[Steve] §cYou do not have a pet."));
        run("cmd Steve headpets spawn cow", "cmd Steve headpets menu");
        // Slot 1 of the editor is the lava bucket, which removes the pet just like the command.
        assertTrue(run("click Steve 1").contains(PREFIX + "§aYour pet was removed."));
        assertEquals(1, run("list").split("\n").length);
    }

    @Test
    void editorOpensByCommandOrRightClickingOnesOwnPet() throws Exception {
        start("v1_8_R3", "op");
        // Without a pet the editor refuses to open.
        assertTrue(run("cmd Steve headpets menu").contains("[Steve] §cYou do not have a pet."));
        run("cmd Steve headpets spawn pig");
        String menu = run("cmd Steve headpets menu");
        assertTrue(menu.contains("[Steve] opens \"§8Pet Editor\""));
        assertTrue(menu.contains("[Steve]   1 LAVA_BUCKET \"§cRemove your pet\""));
        assertTrue(menu.contains("[Steve]   7 NAME_TAG \"§6No name\" [§7Click to name your pet]"));
        // interact right-clicks the zombie by its id.
        assertTrue(run("interact Steve " + id("Zombie")).contains("[Steve] opens \"§8Pet Editor\""));
        run("join Alex op");
        // Another player, even an operator, cannot open the editor of Steve's pet.
        assertFalse(run("interact Alex " + id("Zombie")).contains("opens"));
        // With rightClickMenu off, right-clicking stops opening the editor, while the command
        // still opens it.
        config("rightClickMenu", "false");
        run("cmd Steve headpets reload");
        assertFalse(run("interact Steve " + id("Zombie")).contains("opens"));
    }

    @Test
    void rideByCommandOrSaddleAndGettingOffRespawnsThePet() throws Exception {
        start("v1_9_R2", "op");
        // While Steve rides, the tag Snowball is gone.
        run("cmd Steve headpets spawn dog", "cmd Steve headpets ride");
        String pet = id("Zombie");
        assertTrue(entity("Player").contains("vehicle=" + pet));
        assertNull(entity("Snowball"));
        // Getting off lifts Steve to y 65 and spawns a new pet with a fresh id, with the tag
        // riding it again.
        run("dismount Steve");
        assertTrue(entity("Player").contains(" at 0.5 65.0 0.5 "));
        assertNotEquals(pet, id("Zombie"));
        assertTrue(entity("Zombie").contains("petType=DOG passenger=" + id("Snowball")));
        // Slot 3 of the editor mounts too; pressing it again while mounted, or using the command,
        // keeps Steve on.
        run("cmd Steve headpets menu", "click Steve 3");
        assertTrue(entity("Player").contains("vehicle=" + id("Zombie")));
        run("cmd Steve headpets menu", "click Steve 3");
        assertTrue(entity("Player").contains("vehicle=" + id("Zombie")));
        run("cmd Steve headpets ride");
        assertTrue(entity("Player").contains("vehicle=" + id("Zombie")));
    }

    @Test
    void sizeButtonSwitchesBabyAndNormalAndKeepsIt() throws Exception {
        start("v1_8_R3", "op");
        // Slot 5 toggles the size, and each switch is written to pets.yml as size: baby or size:
        // normal.
        run("cmd Steve headpets spawn frog", "cmd Steve headpets menu", "click Steve 5");
        assertTrue(entity("Zombie").endsWith("baby=true goals=0"));
        assertTrue(petsYml().contains("size: baby"));
        // The button's lore shows the current size and what a click changes it to.
        assertTrue(run("cmd Steve headpets menu").contains("[Steve]   5 BOWL \"§6Pet size\" [§7Baby: click for normal]"));
        run("click Steve 5");
        assertTrue(entity("Zombie").endsWith("baby=false goals=0"));
        assertTrue(petsYml().contains("size: normal"));
    }

    @Test
    void nameByCommandOrNameTagAndChat() throws Exception {
        start("v1_8_R3", "op");
        run("cmd Steve headpets spawn tiger");
        // Renaming changes the tag's name and stores petName in pets.yml.
        assertTrue(run("cmd Steve headpets name Rex").contains(PREFIX + "§aYour pet is now called 'Rex'."));
        assertTrue(entity("Snowball").endsWith("name=\"§fRex\""));
        assertTrue(petsYml().contains("petName: Rex"));
        run("cmd Steve headpets menu");
        // The name tag in slot 7 starts naming mode: the next chat line becomes the name, and that
        // chat event is cancelled so others do not see it.
        assertTrue(run("click Steve 7").contains(PREFIX + "§eType the new name of your pet in the chat."));
        String out = run("chat Steve Tigger");
        assertTrue(out.contains(PREFIX + "§aYour pet is now called 'Tigger'."));
        assertTrue(out.contains("AsyncPlayerChatEvent cancelled"));
        assertTrue(entity("Snowball").endsWith("name=\"§fTigger\""));
        assertTrue(petsYml().contains("petName: Tigger"));
    }

    @Test
    void petsNeitherBurnNorTakeOrDealDamage() throws Exception {
        start("v1_8_R3", "op");
        run("cmd Steve headpets spawn bear");
        String pet = id("Zombie");
        // Burning, plain damage and the pet hitting its owner are each cancelled.
        assertTrue(run("burn " + pet).contains("EntityCombustEvent cancelled"));
        assertTrue(run("hurt " + pet).contains("EntityDamageEvent cancelled"));
        assertTrue(run("hit " + pet + " Steve").contains("EntityDamageByEntityEvent cancelled"));
        // A hit from the owner is cancelled too and shows him a heart effect above the pet.
        String hit = run("hit Steve " + pet);
        assertTrue(hit.contains("[Steve] sees effect HEART at 0.5 66.0 0.5"));
        assertTrue(hit.contains("EntityDamageByEntityEvent cancelled"));
        // Health stays at 20.0 and the pet is not burning after all of the above.
        assertTrue(entity("Zombie").contains("health=20.0") && !entity("Zombie").contains("burning"));
        run("spawn slime 3 64 3");
        String slime = id("Slime");
        // A slime riding the pet is protected as well, unlike a free slime.
        run("mount " + slime + " " + pet);
        assertTrue(run("hurt " + slime).contains("EntityDamageEvent cancelled"));
    }

    @Test
    void quittingOrStoppingRemovesThePets() throws Exception {
        start("v1_8_R3", "op");
        run("join Alex op", "cmd Steve headpets spawn bee", "cmd Alex headpets spawn cow");
        // Before quitting, Steve opens every menu and page and enters naming mode, so every place
        // that might keep a reference to him is reached.
        run("cmd Steve headpets open mobs", "click Steve 44", "cmd Steve headpets open alphabet", "click Steve 44",
                "cmd Steve headpets open characters", "cmd Steve headpets open christmas",
                "cmd Steve headpets open pokemons", "cmd Steve headpets menu", "click Steve 7");
        // The weak reference plus up to 100 garbage collections checks that after quitting
        // nothing, the namingPet map included, still holds Steve's Player.
        WeakReference<Player> steve = new WeakReference<>(Bukkit.getPlayer("Steve"));
        run("quit Steve");
        for (int i = 0; i < 100 && steve.get() != null; i++) {
            System.gc();
        }
        assertNull(steve.get());
        assertTrue(entity("Zombie").contains("petOwner=Alex"));
        // Three lines are Alex, his zombie and its tag, so Steve's pet went with him.
        assertEquals(3, run("list").split("\n").length);
        run("stop");
        // Stopping the server removes the remaining pet and tag, leaving Alex as his world's only
        // entity.
        assertEquals(1, Bukkit.getPlayer("Alex").getWorld().getEntities().size());
    }
}
