/*
 * Registers a bounties_done resource location through a deferred register bound to the mod bus.
 * init, queued during common setup, adds it to Stats' custom type with a formatter, and must run
 * after registration because BOUNTIES_DONE.get() only works once the object exists.
 */
package org.torsarel.ftb_x_bountiful;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.StatFormatter;
import net.minecraft.stats.Stats;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.torsarel.torsarel_api.LoaderCompat;

public class QuestsStats {
    public static final DeferredRegister<ResourceLocation> CUSTOM_STATS = DeferredRegister.create(Registries.f_256887_, Ftb_x_bountiful.MODID);

    public static final RegistryObject<ResourceLocation> BOUNTIES_DONE = CUSTOM_STATS.register("bounties_done", () -> LoaderCompat.createResourceLocation(Ftb_x_bountiful.MODID, "bounties_done"));

    public static void init() {
        Stats.f_12988_.m_12899_(QuestsStats.BOUNTIES_DONE.get(), StatFormatter.f_12873_);
    }
}
