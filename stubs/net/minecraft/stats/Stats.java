// Stand-in for Minecraft's Stats.
package net.minecraft.stats;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final Stats f_12988_ = new Stats();
    public final Map<ResourceLocation, StatFormatter> stats = new HashMap<>();

    public void m_12899_(ResourceLocation stat, StatFormatter formatter) { stats.put(stat, formatter); }
}
