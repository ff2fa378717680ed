// Stand-in for Minecraft's IBlockReader: only what this mod uses.
package net.minecraft.world;

public interface IBlockReader {
}
