// Stand-in for Minecraft's Material: only what this mod uses.
package net.minecraft.block.material;

public final class Material {

    public static final Material field_151576_e = new Material();
}
