/*
 * Water check for servers on v1_12_R1, reading the entity's internal inWater flag.
 */
package me.obvetro.wetcreeper;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftCreeper;

public class IsWetCreeper_V1_12_R1 implements IsWetCreeper {

    @Override
    public boolean isWetCreeper(org.bukkit.entity.Entity entity){
        return ((CraftCreeper) entity).getHandle().inWater;
    }

}
