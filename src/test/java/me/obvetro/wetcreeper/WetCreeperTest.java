/*
 * Drives the plugin on the stub server: each test builds a Main over a temporary plugins folder,
 * enabling the plugin from plugin.yml for a server version, then feeds console lines and compares
 * the printed output, the config file or the logged disable line.
 */
package me.obvetro.wetcreeper;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;

import org.bukkit.craftbukkit.Main;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WetCreeperTest {

    /**
     * Fresh per test, so configs never carry over.
     */
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private String console(Main server, String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new buffer per call, so only these lines' output is returned; System.out stays
        // redirected afterwards.
        System.setOut(new PrintStream(out));
        for (String line : lines) {
            server.console(line);
        }
        return out.toString();
    }

    private Path config() {
        return plugins.getRoot().toPath().resolve("WetCreeper/config.yml");
    }

    @Test
    public void enableWritesDefaultConfig() throws Exception {
        new Main(plugins.getRoot(), "v1_12_R1");
        assertEquals("Sound: BLOCK_LAVA_EXTINGUISH\npluginenabled: true\n", new String(Files.readAllBytes(config())));
    }

    @Test
    public void unknownServerIsRefused() throws Exception {
        // With no version Main itself is the server; the plugin should stay inert and create no
        // folder.
        assertEquals("creeper explodes\n", console(new Main(plugins.getRoot()), "prime creeper inwater"));
        assertEquals(0, plugins.getRoot().list().length);
    }

    @Test
    public void wetCreepersDoNotExplode() throws Exception {
        for (String version : "v1_10_R1 v1_11_R1 v1_12_R1 v1_13_R1 v1_13_R2".split(" ")) {
            // Dry creepers explode only in clear weather, TNT is never cancelled even in water,
            // and the weather line prints nothing.
            assertEquals("sound BLOCK_LAVA_EXTINGUISH\ncreeper does not explode\ncreeper explodes\ntnt explodes\nsound BLOCK_LAVA_EXTINGUISH\ncreeper does not explode\n",
                    console(new Main(plugins.getRoot(), version), "prime creeper inwater", "prime creeper", "weather rain", "prime tnt inwater", "prime creeper"));
        }
    }

    @Test
    public void reloadReadsEditedConfig() throws Exception {
        Main server = new Main(plugins.getRoot(), "v1_12_R1");
        // An unknown sound still cancels the explosion, just silently.
        Files.write(config(), "Sound: NOPE\npluginenabled: true\n".getBytes());
        assertEquals("[WetCreeper] Reloaded!\ncreeper does not explode\n", console(server, "wetcreeper reload", "prime creeper inwater"));
        Files.write(config(), "pluginenabled: false\n".getBytes());
        // Once disabled, creepers explode; an unknown subcommand makes onCommand return false, so
        // Main prints the usage.
        assertEquals("[WetCreeper] Reloaded!\ncreeper explodes\n/wetcreeper reload\n", console(server, "wetcreeper reload", "prime creeper inwater", "wetcreeper now"));
    }

    @Test
    public void disableLogsItsLine() throws Exception {
        StringBuilder log = new StringBuilder();
        Main server = new Main(plugins.getRoot(), "v1_12_R1");
        // append never returns null, so every record is copied and then dropped.
        Logger.getLogger("WetCreeper").setFilter(record -> log.append(record.getMessage()) == null);
        server.plugin.onDisable();
        assertEquals("\u00a7aWet Creeper has been disabled! Seriously, it has!", log.toString());
    }
}
