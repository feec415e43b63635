// Stand-in for the Minecraft server: its start. It loads the plug-in jars named on the command line, then
// carries out one action a line from standard input (see the README) and prints what comes of it. The
// setting server.version (a system property, v1_8_R3 when unset) picks the server version.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public final class Main {
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        CraftServer server = CraftServer.start(System.getProperty("server.version", "v1_8_R3"), new File("."));
        for (String jar : args) {
            server.load(new File(jar));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line = "";
        while (line != null && !server.isStopped()) {
            for (String printed : server.run(line)) {
                out.println(printed);
            }
            line = in.readLine();
        }
        for (String printed : server.run("stop")) {
            out.println(printed);
        }
    }
}
