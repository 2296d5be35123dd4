/*
 * Runs the mod under JUnit. A one-time setup deletes the config file, loads the mod so its
 * defaults get written, and registers a quest1 decree. Tests then post config events, start
 * servers on a per-test temporary world folder and call the woven Bountiful methods. Config flags
 * and world data are static and outlive each test, so the tests that check them set them first.
 */
package org.torsarel.ftb_x_bountiful;

import static example.Start.*;
import static org.torsarel.ftb_x_bountiful.Config.*;
import static org.torsarel.ftb_x_bountiful.Ftb_x_bountiful.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParseException;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.task.TaskTypes;
import io.ejekta.bountiful.bounty.BountyData;
import io.ejekta.bountiful.content.BountifulContent;
import io.ejekta.bountiful.content.board.BoardBlockEntity;
import io.ejekta.bountiful.data.Decree;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.stats.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.torsarel.ftb_x_bountiful.ftb_quests.BountifulTask;

class Ftb_x_bountifulTest {
    static final Path CONFIG = Path.of("config/BountifulExtended.properties");
    final Player player = new Player("P", new HashMap<>());
    @TempDir File world;

    @BeforeAll
    static void loadMod() throws IOException {
        // Deleting the file first makes load() write the defaults. A file that is already there,
        // such as the one rewritten below, is kept as it is.
        Files.deleteIfExists(CONFIG);
        load();
        // Gives the default name quest1 a known decree for the board test to offer.
        BountifulContent.INSTANCE.decrees.add(new Decree("quest1"));
    }

    @Test
    void configIsWrittenWithDefaultsAndReloaded() throws IOException {
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new ModConfigEvent.Loading());
        assertTrue(UseDefaultBounty);
        assertEquals("quest1", DefaultBountyName);
        // The key in the file is DefaultBounty, though the field is DefaultBountyName, and
        // Reloading must read the changed file.
        Files.writeString(CONFIG, "UseDefaultBounty=false\nDefaultBounty=smith");
        modBus.post(new ModConfigEvent.Reloading());
        assertFalse(UseDefaultBounty);
        assertEquals("smith", DefaultBountyName);
    }

    @Test
    void rewardRaisesTheStatAndOnceTheServerRunsTheSavedWorldCount() throws IOException {
        assertSame(StatFormatter.f_12873_, Stats.f_12988_.stats.get(QuestsStats.BOUNTIES_DONE.get()));
        // Cleared so the first reward happens with no world loaded, since an earlier test's server
        // may have left it set.
        WorldData = null;
        new BountyData().rewardPlayer(player);
        var server = startServer(world);
        new BountyData().rewardPlayer(player);
        assertEquals(2, player.stats().get(QuestsStats.BOUNTIES_DONE.get()));
        server.m_129783_().m_8895_().save();
        startServer(world);
        // The restarted server reads the saved count back from the same folder. Only the reward
        // made after the first start was counted, so the count is 1, though the stat is 2.
        assertEquals(1, WorldData.getBountiesCount());
    }

    @Test
    void boardOffersOnlyTheDefaultDecreeUntilABountyIsDone() {
        var board = new BoardBlockEntity();
        board.decrees.add(new Decree("rowan"));
        UseDefaultBounty = true;
        DefaultBountyName = "quest1";
        WorldData = null;
        // With no world loaded, the board's own decrees pass through.
        assertEquals(board.decrees, board.getBoardDecrees());
        startServer(world);
        // The count is 0 and the default is on, so only the known quest1 decree is offered, not
        // rowan.
        assertEquals(Set.of(new Decree("quest1")), board.getBoardDecrees());
        DefaultBountyName = "smith";
        // No known decree has the id smith.
        assertEquals(Set.of(), board.getBoardDecrees());
        UseDefaultBounty = false;
        assertEquals(board.decrees, board.getBoardDecrees());
        UseDefaultBounty = true;
        WorldData.changeBountiesCount(1);
        assertEquals(board.decrees, board.getBoardDecrees());
    }

    @Test
    void debugCashInLogsTheRewardIdsAndStacksWithoutRewardsGiveNone() {
        var log = new ByteArrayOutputStream();
        var err = System.err;
        System.setErr(new PrintStream(log, true));
        System.setProperty("torsarel_api.debug", "true");
        assertTrue(new BountyData().tryCashIn(player, bounty("{\"rewards\":[{\"id\":\"a:b\"}]}")));
        assertFalse(new BountyData().tryCashIn(player, new ItemStack("Stone", null)));
        System.setErr(err);
        System.clearProperty("torsarel_api.debug");
        // The failed Stone cash-in logs nothing after the first call's line, and that line lists
        // the reward ids read from the JSON.
        assertTrue(log.toString().trim().endsWith("onTryCashIn(Bounty, true, [a:b])"));
        assertEquals(List.of(), getAllRewardIds(new ItemStack("Stone", null)));
        assertEquals(List.of(), getAllRewardIds(bounty("{}")));
        assertThrows(JsonParseException.class, () -> getAllRewardIds(bounty("{")));
    }

    @Test
    void bountifulTaskIsACustomTask() {
        assertSame(TaskTypes.CUSTOM, new BountifulTask(1, new Quest()).getType());
    }
}
