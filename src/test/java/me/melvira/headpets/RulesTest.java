/*
 * Checks the order of the checks behind each command and button, the permission and config
 * switches, the entity-registry entries for each server version, and the rules for damage,
 * spawning and teleporting. It uses the same start, run, entity and config helpers as the job
 * tests, plus a local reader for private registry maps.
 */
package me.melvira.headpets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.server.v1_11_R1.MinecraftKey;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The rules, branches and error paths that the jobs rest on.
 */
class RulesTest extends ServerTestBase {

    private static final String NO_PERMISSION = "§cYou do not have permission to do that.";

    @Test
    void nameCommandChecksEnabledPetPermissionLettersLengthThenFilter() throws Exception {
        // Checks come in this order: renaming enabled, owning a pet, an argument given, letters
        // only, at most 16 letters, then the name filter; a refused name stores nothing in
        // pets.yml.
        start("v1_8_R3", "op");
        config("enablePetRename", "false");
        run("cmd Steve headpets reload");
        assertTrue(run("cmd Steve headpets name Rex").contains("[Steve] §cRenaming pets is disabled."));
        config("enablePetRename", "true");
        run("cmd Steve headpets reload");
        assertTrue(run("cmd Steve headpets name Rex").contains("[Steve] §cYou do not have a pet."));
        run("cmd Steve headpets spawn bee");
        assertTrue(run("cmd Steve headpets name").contains(PREFIX + "§cUsage: /headpets name [name]"));
        assertTrue(run("cmd Steve headpets name Rex1").contains(PREFIX + "§cA pet name may only hold letters."));
        // Abcdefghijklmnopq has 17 letters, one past the limit.
        assertTrue(run("cmd Steve headpets name Abcdefghijklmnopq").contains(PREFIX + "§cA pet name has at most 16 letters."));
        assertTrue(run("cmd Steve headpets name Bass").contains(PREFIX + "§cThat name is not allowed."));
        assertFalse(petsYml().contains("petName"));
        // With FilterInappropriatePetNames off, the same name is accepted.
        config("FilterInappropriatePetNames", "false");
        run("cmd Steve headpets reload");
        assertTrue(run("cmd Steve headpets name Bass").contains(PREFIX + "§aYour pet is now called 'Bass'."));
        // Alex can spawn a bee but may not rename, and without an argument he still gets the
        // refusal, so the permission is checked before the usage.
        run("join Alex headpets.command headpets.bee", "cmd Alex headpets spawn bee");
        assertEquals("[Alex] " + NO_PERMISSION + "\n", run("cmd Alex headpets name Rex"));
        assertEquals("[Alex] " + NO_PERMISSION + "\n", run("cmd Alex headpets name"));
    }

    @Test
    void chatNameIsAskedForAgainUntilOneIsAccepted() throws Exception {
        start("v1_8_R3", "op");
        run("cmd Steve headpets spawn bee", "cmd Steve headpets menu", "click Steve 7");
        // A refused chat line is still cancelled and keeps Steve in naming mode, so he can try
        // again.
        String out = run("chat Steve Rex1");
        assertTrue(out.contains(PREFIX + "§cA pet name may only hold letters."));
        assertTrue(out.contains("AsyncPlayerChatEvent cancelled"));
        assertTrue(run("chat Steve Abcdefghijklmnopq").contains(PREFIX + "§cA pet name has at most 16 letters."));
        assertTrue(run("chat Steve Crapper").contains(PREFIX + "§cThat name is not allowed."));
        // §aRex is saved as Rex, so the colour code is removed before the letters check.
        assertTrue(run("chat Steve §aRex").contains(PREFIX + "§aYour pet is now called 'Rex'."));
        // Once a name is accepted, naming mode ends and chat passes through untouched.
        assertEquals("AsyncPlayerChatEvent not cancelled\n[Steve] <Steve> hello\n", run("chat Steve hello"));
    }

    @Test
    void nameTagNeedsThePermissionAndIsGoneWhileRenamingIsOff() throws Exception {
        start("v1_8_R3", "headpets.command headpets.bee");
        run("cmd Steve headpets spawn bee", "cmd Steve headpets menu");
        // Without permission the name tag refuses and starts no naming mode, so the next chat line
        // is ordinary.
        assertTrue(run("click Steve 7").contains("[Steve] " + NO_PERMISSION));
        assertEquals("AsyncPlayerChatEvent not cancelled\n[Steve] <Steve> Rex\n", run("chat Steve Rex"));
        config("enablePetRename", "false");
        // Steve may not reload, so an operator does it; with renaming off, the editor no longer
        // shows the name tag.
        run("join Admin op", "cmd Admin headpets reload");
        assertFalse(run("cmd Steve headpets menu").contains("NAME_TAG"));
    }

    @Test
    void sizeButtonNeedsThePermission() throws Exception {
        start("v1_8_R3", "headpets.command headpets.bee");
        // Without the size permission the click leaves the pet full size and writes no size.
        run("cmd Steve headpets spawn bee", "cmd Steve headpets menu", "click Steve 5");
        assertTrue(entity("Zombie").endsWith("baby=false goals=0"));
        assertFalse(petsYml().contains("size"));
    }

    @Test
    void categoryMarkersOpenTheirMenusAndEveryMenuClickIsCancelled() throws Exception {
        start("v1_8_R3", "op");
        // Each category slot is paired with the title of the menu it must open.
        String[][] buttons = {{"10", "Mobs - page 1"}, {"13", "Christmas"}, {"16", "Alphabet - page 1"},
            {"20", "Pokemons"}, {"24", "Characters"}};
        for (String[] button : buttons) {
            run("cmd Steve headpets GUI");
            assertTrue(run("click Steve " + button[0]).contains("[Steve] opens \"§8" + button[1] + "\""), button[1]);
        }
        // Clicks in the menus, including slots 0 and 40 and a head, must take no item and leave no
        // click event uncancelled; slot 16 of the mobs menu still spawns a monkey.
        String out = run("click Steve 0", "click Steve 40", "cmd Steve headpets open mobs", "click Steve 16");
        assertFalse(out.contains("takes"));
        assertFalse(out.contains("InventoryClickEvent not cancelled"));
        assertTrue(entity("Zombie").contains("petType=MONKEY"));
    }

    @Test
    void rideIsRefusedOnV1_8AndNeedsThePermissionElsewhere() throws Exception {
        start("v1_8_R3", "op");
        run("cmd Steve headpets spawn bee");
        // On v1_8_R3 the command and editor slot 3 give the same refusal, and Steve mounts
        // nothing.
        assertTrue(run("cmd Steve headpets ride").contains("[Steve] §cRiding pets does not work on 1.8 servers."));
        run("cmd Steve headpets menu");
        assertTrue(run("click Steve 3").contains("[Steve] §cRiding pets does not work on 1.8 servers."));
        assertFalse(entity("Player").contains("vehicle"));
        // start again brings up a v1_9_R2 server, where riding is allowed but headpets.bee alone
        // is refused by permission.
        start("v1_9_R2", "headpets.command headpets.bee");
        run("cmd Steve headpets spawn bee");
        assertTrue(run("cmd Steve headpets ride").contains("[Steve] " + NO_PERMISSION));
        assertFalse(entity("Player").contains("vehicle"));
    }

    @Test
    void gettingOffOnV1_8RespawnsThePetWithoutLiftingTheOwner() throws Exception {
        start("v1_8_R3", "op");
        run("cmd Steve headpets spawn bee", "cmd Steve headpets menu", "click Steve 5");
        String pet = id("Zombie");
        // On 1.8 getting off still respawns the pet with its baby size, but Steve stays at y 64
        // instead of being lifted.
        run("mount Steve " + pet, "dismount Steve");
        assertTrue(entity("Player").contains(" at 0.5 64.0 0.5 "));
        assertNotEquals(pet, id("Zombie"));
        assertTrue(entity("Zombie").endsWith("baby=true goals=0"));
    }

    @Test
    void onlyTheOwnerGettingOffRespawnsThePet() throws Exception {
        start("v1_9_R2", "op");
        run("join Alex op", "cmd Steve headpets spawn bee");
        String pet = id("Zombie");
        // Only the owner getting off respawns the pet: Alex's ride leaves the same zombie.
        run("mount Alex " + pet, "dismount Alex");
        assertEquals(pet, id("Zombie"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"v1_8_R3", "v1_9_R2", "v1_10_R1"})
    void petClassIsRegisteredAsAZombieAndVanillaKeepsNameAndId(String version) throws Exception {
        start(version, "op");
        Class<?> types = Class.forName("net.minecraft.server." + version + ".EntityTypes");
        Class<?> pet = Class.forName("me.melvira.headpets.VersionCompatibility." + version + ".EntityPet");
        // On 1.8 to 1.10 the pet class must give Zombie from d and 54 from f, while c still gives
        // vanilla EntityZombie for the name.
        assertEquals("Zombie", table(types, null, "d").get(pet));
        assertEquals(54, table(types, null, "f").get(pet));
        assertEquals(Class.forName("net.minecraft.server." + version + ".EntityZombie"), table(types, null, "c").get("Zombie"));
        run("cmd Steve headpets spawn bee");
        // goals=0 shows the constructor's clearing held on this version.
        assertTrue(entity("Zombie").endsWith("goals=0"));
    }

    @Test
    void petClassIsRegisteredAsAZombieOnV1_11() throws Exception {
        start("v1_11_R1", "op");
        Object registry = Class.forName("net.minecraft.server.v1_11_R1.EntityTypes").getField("b").get(null);
        Class<?> pet = Class.forName("me.melvira.headpets.VersionCompatibility.v1_11_R1.EntityPet");
        // On 1.11 the registry's byKey and byId maps must give the pet class itself for key zombie
        // and for id 54.
        assertEquals(pet, table(registry.getClass(), registry, "byKey").get(new MinecraftKey("zombie")));
        assertEquals(pet, table(registry.getClass(), registry, "byId").get(54));
        run("cmd Steve headpets spawn bee");
        assertTrue(entity("Zombie").endsWith("goals=0"));
    }

    @Test
    void unsupportedVersionIsLoggedAndSpawnsNoPet() throws Exception {
        // An unsupported version is logged when enabling and again on each spawn attempt, and no
        // zombie appears.
        assertTrue(start("v1_7_R4", "op").contains("[SEVERE] [HeadPets] Version not supported"));
        assertTrue(run("cmd Steve headpets spawn bee").contains("[SEVERE] [HeadPets] Version not supported"));
        assertNull(entity("Zombie"));
    }

    @Test
    void petSpawnIsForcedThroughWhereCreatureSpawnsAreCancelled() throws Exception {
        start("v1_8_R3", "op");
        // With deny-spawns on, an ordinary slime spawn is cancelled, yet the pet's
        // CreatureSpawnEvent must end not cancelled.
        assertTrue(run("deny-spawns on", "spawn slime 3 64 3").contains("CreatureSpawnEvent cancelled"));
        assertNull(entity("Slime"));
        assertTrue(run("cmd Steve headpets spawn bee").contains("CreatureSpawnEvent not cancelled"));
        assertTrue(entity("Zombie").contains("petType=BEE"));
    }

    @Test
    void petIsTeleportedFromFiveBlocksButNotFromLess() throws Exception {
        start("v1_8_R3", "op");
        // The pet starts at x 0.5: with the owner at 5.4 it is 4.9 blocks off and stays, its tag
        // keeping the same id; at 5.5 it is 5.0 off and gets teleported.
        run("cmd Steve headpets spawn bee", "move Steve 5.4 64 0.5");
        String tag = id("Snowball");
        run("tick");
        assertEquals(tag, id("Snowball"));
        start("v1_8_R3", "op");
        run("cmd Steve headpets spawn bee", "move Steve 5.5 64 0.5", "tick");
        assertTrue(entity("Zombie").contains(" at 5.5 64.0 0.5 "));
        // A pet ridden by another player is still brought to its owner 200 blocks away after 350
        // ticks, and Alex is still on the server.
        run("join Alex op", "mount Alex " + id("Zombie"), "move Steve 200 64 0.5", "tick 350");
        assertTrue(entity("Zombie").contains(" at 200.0 64.0 0.5 "));
        assertTrue(run("list").contains(" Alex hand="));
    }

    @Test
    void freeSlimesAndOtherEntitiesStillTakeDamage() throws Exception {
        start("v1_8_R3", "op");
        run("spawn slime 3 64 3");
        // Protection covers only pets: a free slime and a player hit by another player still take
        // damage.
        assertTrue(run("hurt " + id("Slime")).contains("EntityDamageEvent not cancelled"));
        run("join Alex op");
        assertTrue(run("hit Alex Steve").contains("EntityDamageByEntityEvent not cancelled"));
    }

    /**
     * Reads a private field of owner as a map, from the instance of, which is null for a static
     * field.
     */
    private static Map<?, ?> table(Class<?> owner, Object of, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return (Map<?, ?>) field.get(of);
    }
}
