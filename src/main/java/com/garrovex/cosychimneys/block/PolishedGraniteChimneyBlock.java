/*
 * Declares one chimney block and its item as a mod element. initElements queues suppliers for
 * both, Forge injects the registered block into the static field, and client setup assigns the
 * block's render layer. Because the item supplier and the client hook read that field, both must
 * run after block registration.
 */
package com.garrovex.cosychimneys.block;

import com.garrovex.cosychimneys.CosyChimneysModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CosyChimneysModElements.ModElement.Tag
public class PolishedGraniteChimneyBlock extends CosyChimneysModElements.ModElement {

    /**
     * Null until Forge fills it from the registry entry with this name.
     */
    @ObjectHolder("cosy_chimneys:chimney_polished_granite")
    public static final Block block = null;

    public PolishedGraniteChimneyBlock(CosyChimneysModElements instance) {
        super(instance, 25);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new CustomBlock());
        // Dereferences block at supplier time, so a still-null field would throw here; the item
        // takes the block's registry name.
        this.elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c))
                .setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event) {
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends Block {

        public CustomBlock() {
            // The two lambdas return 0 and false for every state and position; harvesting needs a
            // pickaxe of level 0 or above.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f)
                    .func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_()
                    .func_235828_a_((bs, br, bp) -> false));
            setRegistryName("chimney_polished_granite");
        }

        @Override
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            return true;
        }

        @Override
        public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
            Vector3d offset = state.func_191059_e(world, pos);
            // Union of four full-height walls, each 3 units thick on the 16-unit grid, leaving an
            // open 10 by 10 shaft from 3 to 13 on x and z; the whole shape is shifted by the
            // state's offset vector.
            return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 16, 3), func_208617_a(0, 0, 13, 16, 16, 16),
                    func_208617_a(0, 0, 0, 3, 16, 16), func_208617_a(13, 0, 0, 16, 16, 16))
                    .func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty loot result, even a single stack, is returned unchanged; only an empty
            // list reaches the fallback of one item of this block.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
