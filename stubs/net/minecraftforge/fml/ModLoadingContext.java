// Stand-in for Forge's ModLoadingContext: only what this mod uses.
package net.minecraftforge.fml;

public class ModLoadingContext {

    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private String activeNamespace = "minecraft";
    private Object extension;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** The namespace of the mod that is loading. */
    public String getActiveNamespace() {
        return activeNamespace;
    }

    @SuppressWarnings("unchecked")
    public <T> T extension() {
        return (T) extension;
    }

    void setActive(String namespace, Object extension) {
        this.activeNamespace = namespace;
        this.extension = extension;
    }
}
