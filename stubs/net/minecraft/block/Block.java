// Stand-in for Minecraft's Block: only what this mod uses.
package net.minecraft.block;

import java.util.Collections;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;

public class Block extends AbstractBlock implements IItemProvider {

    private final BlockState defaultState = new BlockState(this);

    public Block(AbstractBlock.Properties properties) {
        super(properties);
    }

    /** A box given in pixels, 1/16 of a block each. */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(Collections.singletonList(new AxisAlignedBB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16)));
    }

    /** Whether skylight passes down through it: not through a plain block. */
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        // Always false here; Minecraft's is true for a shape that is not a full cube and holds no
        // fluid.
        return false;
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    public float func_149638_a() {
        return properties.resistance;
    }

    public ToolType getHarvestTool(BlockState state) {
        return properties.harvestTool;
    }

    public int getHarvestLevel(BlockState state) {
        return properties.harvestLevel;
    }

    @Override
    public Item func_199767_j() {
        return Item.field_179220_a.get(this);
    }
}
