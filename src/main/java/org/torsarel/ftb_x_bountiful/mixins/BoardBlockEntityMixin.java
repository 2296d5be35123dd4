/*
 * Hooks the return of a Bountiful board's decree lookup and, while the default-bounty gate
 * applies, swaps the result for a set holding only the configured decree.
 */
package org.torsarel.ftb_x_bountiful.mixins;

import com.mojang.logging.LogUtils;

import io.ejekta.bountiful.content.BountifulContent;
import io.ejekta.bountiful.content.board.BoardBlockEntity;
import io.ejekta.bountiful.data.Decree;

import java.util.Set;

import org.torsarel.torsarel_api.API;
import org.torsarel.ftb_x_bountiful.Config;
import org.torsarel.ftb_x_bountiful.Ftb_x_bountiful;
import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BoardBlockEntity.class)
public class BoardBlockEntityMixin {
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The result is replaced only when UseDefaultBounty is on, WorldData exists and no bounty has
     * been rewarded yet. For example, a count of 0 yields just the decree named by
     * DefaultBountyName. A count of 1, or a null WorldData before the server starts, leaves the
     * board's own set.
     */
    @Inject(method = "getBoardDecrees", at = @At("RETURN"), remap = false, cancellable = true)
    public void onGetBoardDecrees(CallbackInfoReturnable<Set<Decree>> cir){
        if(Config.UseDefaultBounty){
            if(Ftb_x_bountiful.WorldData != null){
                if(Ftb_x_bountiful.WorldData.getBountiesCount() == 0){
                    // create new set only with default bounty
                    Set<Decree> defaultDecrees = BountifulContent.INSTANCE.getDecrees(Set.of(Config.DefaultBountyName));

                    if(API.isDebugMode()) LOGGER.info("[FTB x Bountiful] onGetBoardDecrees({})",defaultDecrees);

                    cir.setReturnValue(defaultDecrees);
                }
            }
        }
    }
}
