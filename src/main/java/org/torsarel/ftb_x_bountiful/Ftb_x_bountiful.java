/*
 * Mod entry point that attaches the stat register, the common setup listener and the config
 * listeners to the mod event bus, then registers itself on the Forge bus for server start. Config
 * load and reload events copy values into Config's statics. Server start fills the static
 * WorldData that the mixins read; until then it stays null and the mixins skip their counter
 * logic. getAllRewardIds pulls reward ids out of a bounty item's NBT-stored JSON for debug
 * logging.
 */
package org.torsarel.ftb_x_bountiful;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.torsarel.ftb_x_bountiful.data.BountiesWorldData;
import org.slf4j.Logger;

@Mod(Ftb_x_bountiful.MODID)
public class Ftb_x_bountiful {
    public static final String MODID = "ftb_x_bountiful";
    private static final Logger LOGGER = LogUtils.getLogger();

    // Это мы будем юзать в миксинах
    public static BountiesWorldData WorldData = null;

    public Ftb_x_bountiful(){
        LOGGER.info("[FTB x Bountiful] applying mixins...");

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The register has to be attached to the mod bus here, during construction, or
        // BOUNTIES_DONE never resolves and init fails on get().
        QuestsStats.CUSTOM_STATS.register(modEventBus);
        modEventBus.addListener(this::onCommonSetup);

        modEventBus.addListener(this::onConfigLoad);
        modEventBus.addListener(this::onConfigReLoaded);

        // Create mod config
        Config.createConfig();

        MinecraftForge.EVENT_BUS.register(this);
    }

    // Config
    public void onConfigLoad(ModConfigEvent.Loading event){
        Config.updateConfig();
    }
    public void onConfigReLoaded(ModConfigEvent.Reloading event){
        Config.updateConfig();
    }

    private void onCommonSetup(final FMLCommonSetupEvent event) {
        // Queued with enqueueWork, so the stat is added to Stats during common setup, after
        // registration has run.
        event.enqueueWork(QuestsStats::init);
    }

    @SubscribeEvent
    public void onServerStarted(ServerStartedEvent event) {
        // Load bounties stats
        ServerLevel world = event.getServer().m_129783_();
        // Reassigned on every server start, so each save uses its own counter rather than one left
        // over from a previous world.
        Ftb_x_bountiful.WorldData = Ftb_x_bountiful.get(world);
        LOGGER.info("[FTB x Bountiful] OnServerLoad() loaded data[world: {}, bounties_count:{}]", world, WorldData.getBountiesCount());
    }

    public static List<String> getAllRewardIds(ItemStack stack) {
        List<String> rewardIds = new ArrayList<>();

        // Get NBT compound
        CompoundTag tag = stack.m_41783_();
        // Returns an empty list when the stack has no tag or the tag fails the check for the
        // bounty_data key.
        if (tag != null && tag.m_128441_("bountiful:bounty_data")) {
            // Parse JSON from NBT
            String bountyData = tag.m_128461_("bountiful:bounty_data");
            // The stored string must parse to a JSON object; Gson throws otherwise.
            JsonObject json = JsonParser.parseString(bountyData).getAsJsonObject();

            // Go through rewards
            JsonArray rewards = json.getAsJsonArray("rewards");
            if (rewards != null) {
                for (int i = 0; i < rewards.size(); i++) {
                    JsonObject reward = rewards.get(i).getAsJsonObject();
                    // Each reward entry is read as an object with an id, and ids are collected in
                    // array order; a missing rewards array leaves the list empty.
                    rewardIds.add(reward.get("id").getAsString()); // Add reward id
                }
            }
        }

        return rewardIds;
    }

    public static BountiesWorldData get(ServerLevel world) {
        // Passes load as the reader, the constructor as the factory and ID as the key, so a world
        // with no stored data starts at zero bounties.
        return world.m_8895_().m_164861_(BountiesWorldData::load, BountiesWorldData::new, BountiesWorldData.ID);
    }
}
