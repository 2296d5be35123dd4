// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.Properties;

public class CompoundTag {
    public final Properties values = new Properties();

    public boolean m_128441_(String key) { return values.containsKey(key); }
    public String m_128461_(String key) { return values.getProperty(key, ""); }
    public void m_128405_(String key, int value) { values.setProperty(key, "" + value); }
    /**
     * Non-numeric text throws here, where Minecraft's getInt returns 0.
     */
    public int m_128451_(String key) { return Integer.parseInt(values.getProperty(key, "0")); }
}
