// Stand-in for Minecraft's VoxelShapes: only what this mod uses.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {

    /** The union of the shapes: the boxes of them all. */
    public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
        List<AxisAlignedBB> boxes = new ArrayList<>(first.func_197756_d());
        for (VoxelShape other : others)
            boxes.addAll(other.func_197756_d());
        // The boxes are kept as listed here; Minecraft merges the union into new boxes.
        return new VoxelShape(boxes);
    }
}
