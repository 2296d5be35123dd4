// Stand-in for Forge's common setup event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;

public class FMLCommonSetupEvent {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable task) { work.add(task); }
    public void runWork() { work.forEach(Runnable::run); }
}
