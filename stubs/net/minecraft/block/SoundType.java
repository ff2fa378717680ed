// Stand-in for Minecraft's SoundType: only what this mod uses.
package net.minecraft.block;

public class SoundType {

    public static final SoundType field_185851_d = new SoundType();
}
