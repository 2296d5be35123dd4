// Stand-in for Forge's server started event.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;

public record ServerStartedEvent(MinecraftServer getServer) {}
