// Stand-in for Bountiful's BountyData, woven with the mixins.
package io.ejekta.bountiful.bounty;

import example.Start;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BountyData {
    public void rewardPlayer(Player player) { Start.weave("rewardPlayer", () -> null, player); }

    public boolean tryCashIn(Player player, ItemStack stack) {
        return (Boolean) Start.weave("tryCashIn", () -> {
            // Any stack with the bounty_data key cashes in, while Bountiful also checks
            // objectives.
            boolean bounty = stack.m_41783_() != null && stack.m_41783_().m_128441_("bountiful:bounty_data");
            if (bounty) rewardPlayer(player);
            return bounty;
        }, player, stack);
    }
}
