// Stand-in for Minecraft's AxisAlignedBB: only what this mod uses.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB {

    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    /**
     * Corners are stored as given in this stub; Minecraft's constructor orders each axis so the
     * min is the smaller value.
     */
    public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.field_72340_a = minX;
        this.field_72338_b = minY;
        this.field_72339_c = minZ;
        this.field_72336_d = maxX;
        this.field_72337_e = maxY;
        this.field_72334_f = maxZ;
    }

    /** This box moved by the offset. */
    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    /** The smallest box around this and the other. */
    public AxisAlignedBB func_111270_a(AxisAlignedBB other) {
        return new AxisAlignedBB(Math.min(field_72340_a, other.field_72340_a), Math.min(field_72338_b, other.field_72338_b),
                Math.min(field_72339_c, other.field_72339_c), Math.max(field_72336_d, other.field_72336_d),
                Math.max(field_72337_e, other.field_72337_e), Math.max(field_72334_f, other.field_72334_f));
    }

    /** Whether the point lies in the box. */
    public boolean func_72318_a(Vector3d point) {
        return point.field_72450_a >= field_72340_a && point.field_72450_a < field_72336_d && point.field_72448_b >= field_72338_b
                && point.field_72448_b < field_72337_e && point.field_72449_c >= field_72339_c && point.field_72449_c < field_72334_f;
    }
}
