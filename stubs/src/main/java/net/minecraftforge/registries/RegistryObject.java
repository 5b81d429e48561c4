// Stand-in for Forge 47, not Forge.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    private final String id;
    T value;

    RegistryObject(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public T get() {
        // Forge throws NullPointerException instead.
        if (value == null) throw new IllegalStateException("Not registered yet: " + id);
        return value;
    }
}
