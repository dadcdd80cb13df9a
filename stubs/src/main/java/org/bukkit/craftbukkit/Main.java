// Stand-in for the server's start; with no version, also the server.
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {

    private final World world = new World();
    private final Map<String, Map<String, String>> commands;
    public final JavaPlugin plugin;

    /**
     * Unlike CraftBukkit's Main, which parses startup options and runs a full server, this just
     * loads the one plugin named in plugin.yml, gives it a data folder under plugins and enables
     * it.
     */
    public Main(File plugins, String... version) throws Exception {
        Bukkit.setServer(version.length == 0 ? this : Class.forName("org.bukkit.craftbukkit." + version[0] + ".CraftServer").newInstance());
        Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
        commands = (Map) description.get("commands");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(new File(plugins, (String) description.get("name")));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Main server = new Main(new File("plugins"), args);
        java.util.Scanner in = new java.util.Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            server.console(line);
        }
        server.plugin.onDisable();
    }

    public void console(String line) throws Exception {
        String[] words = line.split(" ");
        Map<String, String> command = commands.get(words[0]);
        if (line.matches("weather (rain|clear)")) {
            world.storm = line.endsWith("rain");
        } else if (line.matches("prime (creeper|tnt)( inwater)?")) {
            boolean tnt = words[1].equals("tnt");
            Entity entity = tnt || Bukkit.getServer() == this ? new Entity() : (Entity) Class.forName(Bukkit.getServer().getClass().getPackage().getName() + ".entity.CraftCreeper").newInstance();
            entity.type = tnt ? EntityType.PRIMED_TNT : EntityType.CREEPER;
            entity.world = world;
            entity.inWater = words.length > 2;
            ExplosionPrimeEvent event = new ExplosionPrimeEvent(entity);
            Bukkit.getPluginManager().callEvent(event);
            System.out.println(words[1] + (event.isCancelled() ? " does not explode" : " explodes"));
        } else if (command == null) {
            System.out.println("Unknown command");
        } else if (!plugin.onCommand(System.out::println, () -> words[0], words[0], java.util.Arrays.copyOfRange(words, 1, words.length))) {
            System.out.println(command.get("usage"));
        }
    }
}
