// Stand-in for Minecraft's DimensionDataStorage.
package net.minecraft.world.level.storage;

import java.io.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final File folder;

    public DimensionDataStorage(File folder) { this.folder = folder; }

    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String id) {
        return (T) cache.computeIfAbsent(id, key -> {
            CompoundTag tag = new CompoundTag();
            try (Reader reader = new FileReader(new File(folder, key))) {
                tag.values.load(reader);
                return load.apply(tag);
            } catch (IOException e) {
                return create.get();
            }
        });
    }

    public void save() throws IOException {
        folder.mkdirs();
        for (String id : cache.keySet()) {
            // Unlike Minecraft, which clears the dirty flag after writing, this keeps it set, so
            // every later save rewrites the entry.
            if (cache.get(id).dirty) try (Writer writer = new FileWriter(new File(folder, id))) {
                cache.get(id).m_7176_(new CompoundTag()).values.store(writer, id);
            }
        }
    }
}
