package me.melvira.headpets;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.craftbukkit.CraftServer;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the stand-in server with the plug-in loaded from the build's classes, driven by the lines a user types.
 */
abstract class ServerTestBase {

    static final String PREFIX = "[Steve] §8[§6HeadPets§8] ";

    @TempDir
    File root;
    CraftServer server;

    /**
     * Starts the server of the version, enables the plug-in and lets Steve join with the given permissions.
     */
    String start(String version, String permissions) throws Exception {
        server = CraftServer.start(version, root);
        server.load(new File("target/classes"));
        return run("join Steve " + permissions);
    }

    String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            for (String printed : server.run(line)) {
                out.append(printed).append('\n');
            }
        }
        return out.toString();
    }

    /**
     * The list line of the first entity of the type, or null.
     */
    String entity(String type) {
        for (String line : server.run("list")) {
            if (line.matches("#\\d+ " + type + " .*")) {
                return line;
            }
        }
        return null;
    }

    String id(String type) {
        return entity(type).split(" ")[0];
    }

    String petsYml() throws IOException {
        return new String(Files.readAllBytes(file("pets.yml")), StandardCharsets.UTF_8);
    }

    /**
     * Changes a key of the config.yml the plug-in wrote, as an admin would before /headpets reload.
     */
    void config(String key, String value) throws IOException {
        String text = new String(Files.readAllBytes(file("config.yml")), StandardCharsets.UTF_8);
        Files.write(file("config.yml"), text.replaceAll("(?m)^(\\s*" + key + "):.*$", "$1: " + value)
                .getBytes(StandardCharsets.UTF_8));
    }

    private Path file(String name) {
        return new File(root, "plugins/HeadPets/" + name).toPath();
    }
}
