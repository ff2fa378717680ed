// Stand-in for Minecraft's BlockPos: only what this mod uses.
package net.minecraft.util.math;

public class BlockPos {
}
