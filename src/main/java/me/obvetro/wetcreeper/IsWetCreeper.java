/*
 * Contract for asking whether a creeper entity is in water.
 */
package me.obvetro.wetcreeper;

public interface IsWetCreeper {
    boolean isWetCreeper(org.bukkit.entity.Entity entity);
}
