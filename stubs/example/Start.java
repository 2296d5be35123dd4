// The example: does Forge's, Mixin's and Bountiful's part.
package example;

import com.google.gson.*;
import io.ejekta.bountiful.bounty.BountyData;
import io.ejekta.bountiful.content.BountifulContent;
import io.ejekta.bountiful.content.board.BoardBlockEntity;
import io.ejekta.bountiful.data.Decree;
import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.*;
import org.torsarel.ftb_x_bountiful.*;

public class Start {
    private static final JsonObject MIXINS = JsonParser.parseReader(new InputStreamReader(Start.class.getResourceAsStream("/ftb_x_bountiful.mixins.json"))).getAsJsonObject();

    public static void main(String[] args) throws Exception {
        load();
        var server = startServer(new File("world"));
        var board = new BoardBlockEntity();
        for (String id : args[0].split(",")) board.decrees.add(new Decree(id));
        BountifulContent.INSTANCE.decrees.addAll(board.decrees);
        System.out.println("Board offers " + board.getBoardDecrees());
        var player = new Player("Player", new HashMap<>());
        for (String file : Arrays.asList(args).subList(1, args.length)) {
            System.out.println(file + " cashed in: " + new BountyData().tryCashIn(player, bounty(Files.readString(Path.of(file)))));
            System.out.println("Board offers " + board.getBoardDecrees());
        }
        System.out.println("Bounties done: " + player.stats().getOrDefault(QuestsStats.BOUNTIES_DONE.get(), 0));
        server.m_129783_().m_8895_().save();
    }

    public static void load() {
        new Ftb_x_bountiful();
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegisterEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        setup.runWork();
        modBus.post(new ModConfigEvent.Loading());
    }

    public static MinecraftServer startServer(File world) {
        MinecraftServer server = new MinecraftServer(new ServerLevel(new DimensionDataStorage(new File(world, "data"))));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
        return server;
    }

    public static ItemStack bounty(String json) {
        CompoundTag tag = new CompoundTag();
        tag.values.setProperty("bountiful:bounty_data", json);
        return new ItemStack("Bounty", tag);
    }

    public static Object weave(String method, Supplier<Object> body, Object... args) {
        Object result = null;
        try {
            for (String at : List.of("HEAD", "RETURN")) {
                // The body runs after the HEAD handlers whatever they do, so a cancelled HEAD
                // injection does not skip it as it would in Mixin.
                if (at.equals("RETURN")) result = body.get();
                for (JsonElement mixin : MIXINS.getAsJsonArray("mixins")) {
                    for (Method handler : Class.forName(MIXINS.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                        var inject = handler.getAnnotation(Inject.class);
                        // Only the first @At of each injection is matched, and only HEAD or
                        // RETURN.
                        if (inject == null || !List.of(inject.method()).contains(method) || !inject.at()[0].value().equals(at)) continue;
                        var returned = new CallbackInfoReturnable<Object>(method, inject.cancellable(), result);
                        var all = Arrays.copyOf(args, args.length + 1);
                        all[args.length] = at.equals("HEAD") ? new CallbackInfo(method, inject.cancellable()) : returned;
                        handler.setAccessible(true);
                        // Each call uses a new instance of the mixin class, not the target object
                        // that Mixin merges the handler into.
                        handler.invoke(handler.getDeclaringClass().getDeclaredConstructor().newInstance(), all);
                        result = returned.getReturnValue();
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
