/*
 * Stops creepers from exploding while their world has a storm or they are in water, and can play a
 * configured sound when it does. onEnable first picks a water check that matches the server
 * version through compatibleMCVer. If no check matches, onEnable returns before it registers the
 * listener or loads the config. The "pluginenabled" and "Sound" settings are cached in fields by
 * loadConfigValues, which runs at enable and again on "/wetcreeper reload".
 */
package me.obvetro.wetcreeper;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class main extends JavaPlugin implements CommandExecutor, Listener {

    FileConfiguration config;
    private boolean explodeOn;
    private Sound creeperSound;
    /**
     * Stays null until compatibleMCVer matches the server version, and the event handler treats
     * null as not enabled.
     */
    private IsWetCreeper isWetCreeper;

    @Override
    public void onEnable() {
        //Check if current version is compatible with plugin or not, if the version is incompatible, skip enabling.
        if(!compatibleMCVer()){
            getLogger().info(ChatColor.RED + "Trying to load wet creeper on an incompatible version!");
            return;
        }

        getLogger().info(ChatColor.GREEN + "Gimme! Gimme! Gimme! A man aft-Ooops, it has been enabled sorry!");
        Bukkit.getPluginManager().registerEvents(this, this);
        config = getConfig();

        config.addDefault("Sound", "BLOCK_LAVA_EXTINGUISH");

        config.addDefault("pluginenabled", true);
        // Copying the defaults and then saving writes any missing keys to the config file, so the
        // reads below always find a value.
        config.options().copyDefaults(true);

        saveConfig();

        loadConfigValues(false);

    }

    /**
     * With reload true the file is read from disk again first; with false the config loaded in
     * onEnable is reused.
     */
    private void loadConfigValues(boolean reload) {
        if(reload) {
            this.reloadConfig();
            this.config = this.getConfig();
        }
        this.explodeOn = this.config.getBoolean("pluginenabled");
        try {
            // A missing key yields null and an unknown name fails the lookup, and both throw, so
            // the catch leaves the sound null and the handler plays nothing.
            this.creeperSound = Sound.valueOf(this.getConfig().getString("Sound"));
        } catch (Exception e) {
            this.creeperSound = null;
            Bukkit.getLogger().log(Level.WARNING, 
                    "[WetCreeper] No (valid) sound chosen in the config. Please use one from this list: https://hub.spigotmc.org/javadocs/spigot/org/bukkit/Sound.html" +
                            " or keep it empty if you prefer silence.");
        }
    }

    @Override
    public void onDisable() {
        getLogger().info(ChatColor.GREEN+"Wet Creeper has been disabled! Seriously, it has!");
    }

    @EventHandler
    public void onCreeperBeingMeanyBoii(ExplosionPrimeEvent event){

        if(this.isWetCreeper == null){
            // Version not compatible, plugin was never fully enabled
            return;
        }
        if(!explodeOn){
            //disabled explosion checking
            return;
        }
        // hasStorm applies to the whole world, so any creeper in a stormy world is stopped, even
        // one under cover.
        if(event.getEntityType().equals(EntityType.CREEPER) && (event.getEntity().getWorld().hasStorm() || isWetCreeper.isWetCreeper(event.getEntity())) ){
            if(creeperSound != null) {
                event.getEntity().getWorld().playSound(event.getEntity().getLocation(), creeperSound, 1, 1);
            }
            // Cancelling the prime event stops the explosion.
            event.setCancelled(true);
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(cmd.getName().equalsIgnoreCase("wetcreeper") && args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            sender.sendMessage("[WetCreeper] Reloaded!");
            loadConfigValues(true);
            return true;
        }

        // Returning false lets Bukkit show the command's usage text.
        return false;
    }

    private boolean compatibleMCVer() {
        String version;
        try {
            // Dots become commas because split takes a regex. For example,
            // "org.bukkit.craftbukkit.v1_12_R1" splits into four parts, and index 3 is "v1_12_R1".
            version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
        } catch (ArrayIndexOutOfBoundsException IncorrectVersionException) { return false; } //Server package carries no version segment.

        isWetCreeper = null;
        // Pick the NMS-specific implementation for the running server version.
        if(version.equals("v1_10_R1")){
            isWetCreeper = new IsWetCreeper_V1_10_R1();
        } else if(version.equals("v1_11_R1")) {
            isWetCreeper = new IsWetCreeper_V1_11_R1();
        } else if(version.equals("v1_12_R1")) {
            isWetCreeper = new IsWetCreeper_V1_12_R1();
        } else if (version.equals("v1_13_R1")) {
            isWetCreeper = new IsWetCreeper_V1_13_R1();
        } else if (version.equals("v1_13_R2")) {
            isWetCreeper = new IsWetCreeper_V1_13_R2();
        }
        // Any version not listed above leaves the check null, so this returns false.
        return isWetCreeper != null;
    }
}
