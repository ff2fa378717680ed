// Stand-in for Forge's ForgeRegistry: only what this mod uses.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> {

    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    /** Keyed by the value's registry name. */
    public void register(V value) {
        entries.put(value.getRegistryName(), value);
    }

    public V getValue(ResourceLocation key) {
        // Null when missing; Forge returns any default.
        return entries.get(key);
    }

    /** In the order they were registered. */
    public Collection<V> getValues() {
        return entries.values();
    }
}
