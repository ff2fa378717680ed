// Stand-in for Minecraft's ISelectionContext: only what this mod uses.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
