// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public record Player(String m_5446_, Map<ResourceLocation, Integer> stats) {
    public void m_36220_(ResourceLocation stat) { stats.merge(stat, 1, Integer::sum); }
}
