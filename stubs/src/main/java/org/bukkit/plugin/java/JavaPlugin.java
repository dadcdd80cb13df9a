// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin implements CommandExecutor {

    private File dataFolder;
    private FileConfiguration config;

    public abstract void onEnable();
    public abstract void onDisable();
    /**
     * Bukkit's plugin logger prefixes messages; this one does not.
     */
    public Logger getLogger() { return Logger.getLogger(dataFolder.getName()); }
    public void reloadConfig() { config = new FileConfiguration(new File(dataFolder, "config.yml")); }
    public void saveConfig() { config.save(); }
    public FileConfiguration getConfig() { return config; }

    public void init(File dataFolder) {
        this.dataFolder = dataFolder;
        reloadConfig();
    }
}
