/*
 * Checks what every loaded chimney block shares. Light and view pass through, and the outline is
 * four walls around an open middle that together span a full block. Mining needs a pickaxe at the
 * listed strengths, and drops come from the loot table or else as one of the block itself. World,
 * position and context are passed as null, so the methods under test must not need them.
 */
package com.garrovex.cosychimneys.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChimneyBlockTest {

    private static Collection<Block> chimneys;

    @BeforeAll
    static void load() throws Exception {
        chimneys = ModLoader.load().blocks.getValues();
    }

    @Test
    void lightAndViewPassThrough() {
        for (Block chimney : chimneys) {
            BlockState state = chimney.func_176223_P();
            // The block must override the skylight check, which a plain Block answers false.
            assertTrue(chimney.func_200123_i(state, null, null));
            assertFalse(state.func_200015_d(null, null));
            assertFalse(state.func_200132_m());
            assertEquals(0, state.func_185906_d());
        }
    }

    @Test
    void outlineIsFourWallsAroundAnOpenCentre() {
        for (Block chimney : chimneys) {
            VoxelShape shape = chimney.func_220053_a(chimney.func_176223_P(), null, null, null);
            // Probes are in pixels and sit half a pixel off boundaries, since boxes exclude their
            // max faces: (2.5, 0.5, 8) must lie in the low-x wall near the bottom, and (13.5,
            // 15.5, 8) in the high-x wall near the top.
            assertTrue(contains(shape, 2.5, 0.5, 8) && contains(shape, 13.5, 15.5, 8));
            assertTrue(contains(shape, 8, 0.5, 2.5) && contains(shape, 8, 15.5, 13.5));
            // Open at 3.5 and 12.5, so the low-x wall ends by 3.5 pixels and the high-x wall
            // starts after 12.5; the same holds on z.
            assertFalse(contains(shape, 3.5, 8, 8) || contains(shape, 12.5, 8, 8));
            assertFalse(contains(shape, 8, 8, 3.5) || contains(shape, 8, 8, 12.5));
            AxisAlignedBB bounds = shape.func_197752_a();
            // Together the boxes must span exactly the whole block, 0 to 1 on each axis.
            assertEquals("0.0 0.0 0.0 1.0 1.0 1.0", bounds.field_72340_a + " " + bounds.field_72338_b + " " + bounds.field_72339_c + " "
                    + bounds.field_72336_d + " " + bounds.field_72337_e + " " + bounds.field_72334_f);
        }
    }

    @Test
    void minedWithAPickaxeAsStone() {
        for (Block chimney : chimneys) {
            BlockState state = chimney.func_176223_P();
            boolean quartz = chimney.getRegistryName().func_110623_a().equals("chimney_quartz_brick");
            assertSame(Material.field_151576_e, state.func_185904_a());
            assertSame(SoundType.field_185851_d, state.func_215695_r());
            // Quartz brick alone has 0.8 for hardness and resistance; every other chimney has 2
            // and 6.
            assertEquals(quartz ? 0.8f : 2f, state.func_185887_b(null, null));
            assertEquals(quartz ? 0.8f : 6f, chimney.func_149638_a());
            assertSame(ToolType.PICKAXE, chimney.getHarvestTool(state));
            assertEquals(0, chimney.getHarvestLevel(state));
            assertTrue(state.func_235783_q_());
        }
    }

    @Test
    void dropsItsLootOrElseOneOfItself() {
        for (Block chimney : chimneys) {
            BlockState state = chimney.func_176223_P();
            // With no loot tables at all, the block must fall back to exactly one item of itself.
            List<ItemStack> drops = chimney.func_220076_a(state, new LootContext.Builder(Collections.emptyMap()));
            assertEquals(1, drops.size());
            assertSame(chimney, ((BlockItem) drops.get(0).func_77973_b()).func_179223_d());
            assertEquals(1, drops.get(0).func_190916_E());
            ResourceLocation table = new ResourceLocation("cosy_chimneys", "blocks/" + chimney.getRegistryName().func_110623_a());
            List<ItemStack> loot = Collections.singletonList(new ItemStack(chimney, 3));
            // ItemStack declares no equals, so this passes only if the block returns the very
            // stacks its table cosy_chimneys:blocks/<path> gave, here one stack of 3.
            assertEquals(loot, chimney.func_220076_a(state, new LootContext.Builder(Collections.singletonMap(table, loot))));
        }
    }

    private static boolean contains(VoxelShape shape, double x, double y, double z) {
        // Pixels become block units, so 8 becomes 0.5.
        Vector3d point = new Vector3d(x / 16, y / 16, z / 16);
        return shape.func_197756_d().stream().anyMatch(box -> box.func_72318_a(point));
    }
}
