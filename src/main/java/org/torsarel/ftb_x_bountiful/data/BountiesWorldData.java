/*
 * Per-world saved counter of rewarded bounties. The save method writes the int under BOUNTIES_TAG,
 * and load reads it back into a new instance.
 */
package org.torsarel.ftb_x_bountiful.data;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class BountiesWorldData extends SavedData {
    private int bounties = 0;
    public static final String ID = "bountiful_bounties_stats";

    private static final String BOUNTIES_TAG = "bountiful_bounties";

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128405_(BOUNTIES_TAG, bounties);
        return tag;
    }

    public static BountiesWorldData load(CompoundTag tag) {
        BountiesWorldData data = new BountiesWorldData();
        data.bounties = tag.m_128451_(BOUNTIES_TAG);
        return data;
    }

    public void changeBountiesCount(int value) {
        // Negative values lower the count, and the inherited SavedData call follows every change.
        this.bounties += value;
        this.m_77762_();
    }

    public int getBountiesCount() {
        return this.bounties;
    }
}
