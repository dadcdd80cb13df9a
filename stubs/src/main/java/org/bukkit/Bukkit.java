// Stand-in for Bukkit's Bukkit class.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static Object server;
    private static PluginManager pluginManager;

    public static Object getServer() { return server; }
    public static PluginManager getPluginManager() { return pluginManager; }
    public static Logger getLogger() { return Logger.getLogger("Server"); }

    /**
     * Bukkit refuses a second server; here it resets listeners.
     */
    public static void setServer(Object newServer) {
        server = newServer;
        pluginManager = new PluginManager();
    }
}
