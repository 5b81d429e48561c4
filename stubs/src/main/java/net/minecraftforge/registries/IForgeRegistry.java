// Stand-in for Forge 47, not Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Forge's registry, here one plain class: namespace:name to object.
 */
public class IForgeRegistry<V> {
    private final Map<String, V> entries = new LinkedHashMap<>();

    void register(String name, V value) {
        if (entries.putIfAbsent(name, value) != null) throw new IllegalStateException("Already registered: " + name);
    }

    public Set<Map.Entry<String, V>> getEntries() {
        return entries.entrySet();
    }
}
