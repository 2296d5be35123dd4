/*
 * Injects into Bountiful's BountyData. At the head of rewardPlayer it raises the world bounty
 * counter and passes the BOUNTIES_DONE stat to the player. At the return of tryCashIn it logs the
 * reward ids in debug mode. The counter it raises is the one BoardBlockEntityMixin reads to lift
 * the default-bounty gate.
 */
package org.torsarel.ftb_x_bountiful.mixins;

import com.mojang.logging.LogUtils;

import io.ejekta.bountiful.bounty.BountyData;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.torsarel.torsarel_api.API;
import org.torsarel.ftb_x_bountiful.Ftb_x_bountiful;
import org.torsarel.ftb_x_bountiful.QuestsStats;
import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BountyData.class)
public class BountyMixin {
    @Unique
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Runs at HEAD, before the original method body, despite its name. Each call adds one, so the
     * first reward turns a count of 0 into 1 and unlocks the full board.
     */
    @Inject(
            method = "rewardPlayer",
            at = @At( value = "HEAD"),
            remap = false
    )
    private void afterRewardPlayer(Player player, CallbackInfo ci) {
        if(API.isDebugMode()) LOGGER.info("[FTB x Bountiful] afterRewardPlayer({}, {}, {})", ci.getId(), ci.toString(), player.m_5446_().toString());

        if(Ftb_x_bountiful.WorldData != null){
            Ftb_x_bountiful.WorldData.changeBountiesCount(1);
        }

        player.m_36220_(QuestsStats.BOUNTIES_DONE.get());
    }

    @Inject(
            method = "tryCashIn",
            at = @At("RETURN"),
            remap = false
    )
    private void onTryCashIn(Player player, ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        // Logs only successful cash-ins in debug mode; otherwise the NBT JSON is never parsed.
        if(cir.getReturnValue() && API.isDebugMode()){
            List<String> rewardIds = Ftb_x_bountiful.getAllRewardIds(stack);

            LOGGER.info("[FTB x Bountiful] onTryCashIn({}, {}, {})", stack.m_41611_(), cir.getReturnValue(), rewardIds);
        }
    }
}
