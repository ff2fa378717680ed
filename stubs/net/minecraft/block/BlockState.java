// Stand-in for Minecraft's BlockState: only what this mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;

public class BlockState {

    private final Block block;

    BlockState(Block block) {
        this.block = block;
    }

    public Block func_177230_c() {
        return block;
    }

    /** The model offset: zero, as for every block with no offset type. */
    public Vector3d func_191059_e(IBlockReader reader, BlockPos pos) {
        return new Vector3d(0, 0, 0);
    }

    public Material func_185904_a() {
        return block.properties.material;
    }

    public SoundType func_215695_r() {
        return block.properties.soundType;
    }

    public float func_185887_b(IBlockReader reader, BlockPos pos) {
        return block.properties.hardness;
    }

    /**
     * Applied on each call in this stub; Minecraft computes it once when the state is built.
     */
    public int func_185906_d() {
        return block.properties.lightLevel.applyAsInt(this);
    }

    public boolean func_200132_m() {
        return block.properties.solid;
    }

    public boolean func_200015_d(IBlockReader reader, BlockPos pos) {
        return block.properties.opaque.test(this, reader, pos);
    }

    public boolean func_235783_q_() {
        return block.properties.requiresTool;
    }
}
