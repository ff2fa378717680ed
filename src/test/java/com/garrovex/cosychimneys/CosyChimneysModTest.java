/*
 * Checks the loaded mod. Six chimney blocks and their items must be registered under the expected
 * names in NAMES order, each block must be the same instance as its class's static holder, and
 * each must be set to the cutout render layer. A second test reads each chimney's JSON assets from
 * the classpath. It checks that the blockstate, block model and item model link up, that an
 * English name exists, and that the shared chimney model's elements match the block's outline box
 * for box.
 */
package com.garrovex.cosychimneys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.garrovex.cosychimneys.block.MossyStoneBrickChimneyBlock;
import com.garrovex.cosychimneys.block.NetherBrickChimneyBlock;
import com.garrovex.cosychimneys.block.PolishedAndesiteChimneyBlock;
import com.garrovex.cosychimneys.block.PolishedDioriteChimneyBlock;
import com.garrovex.cosychimneys.block.PolishedGraniteChimneyBlock;
import com.garrovex.cosychimneys.block.QuartzBrickChimneyBlock;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CosyChimneysModTest {

    /**
     * Index i here, in holders and in both registries must name the same chimney.
     */
    private static final String[] NAMES = {"chimney_mossy_stone_brick", "chimney_nether_brick", "chimney_polished_andesite",
            "chimney_polished_diorite", "chimney_polished_granite", "chimney_quartz_brick"};

    private static ModLoader loader;

    @BeforeAll
    static void load() throws Exception {
        loader = ModLoader.load();
    }

    @Test
    void registersTheSixChimneysInSortOrderWithTheirItemsAndCutoutLayer() {
        // Copied to lists so entries can be indexed; the checks assume getValues keeps
        // registration order.
        List<Block> blocks = new ArrayList<>(loader.blocks.getValues());
        List<Item> items = new ArrayList<>(loader.items.getValues());
        Block[] holders = {MossyStoneBrickChimneyBlock.block, NetherBrickChimneyBlock.block, PolishedAndesiteChimneyBlock.block,
                PolishedDioriteChimneyBlock.block, PolishedGraniteChimneyBlock.block, QuartzBrickChimneyBlock.block};
        assertEquals(NAMES.length, blocks.size());
        assertEquals(NAMES.length, items.size());
        for (int i = 0; i < NAMES.length; i++) {
            ResourceLocation name = new ResourceLocation("cosy_chimneys", NAMES[i]);
            assertEquals(name, blocks.get(i).getRegistryName());
            // The static holder must be the very instance that was registered.
            assertSame(blocks.get(i), holders[i]);
            assertEquals(name, items.get(i).getRegistryName());
            // Each item must be a BlockItem wrapping the block at the same index.
            assertSame(blocks.get(i), ((BlockItem) items.get(i)).func_179223_d());
            assertSame(ItemGroup.field_78031_c, items.get(i).func_77640_w());
            // RenderTypeLookup gives null for a block with no layer set, so a block never given
            // the cutout layer fails here.
            assertSame(RenderType.func_228643_e_(), RenderTypeLookup.func_239221_b_(blocks.get(i).func_176223_P()));
        }
    }

    @Test
    void eachChimneyHasItsBlockstateModelsAndEnglishName() throws Exception {
        JsonObject lang = json("lang/en_us.json");
        for (Block block : loader.blocks.getValues()) {
            String path = block.getRegistryName().func_110623_a();
            // For chimney_nether_brick, blockstates/chimney_nether_brick.json must name
            // cosy_chimneys:block/chimney_nether_brick in its "" variant.
            String model = json("blockstates/" + path + ".json").getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString();
            assertEquals("cosy_chimneys:block/" + path, model);
            assertEquals("cosy_chimneys:block/chimney", json("models/block/" + path + ".json").get("parent").getAsString());
            assertEquals(model, json("models/item/" + path + ".json").get("parent").getAsString());
            assertNotNull(lang.get("block.cosy_chimneys." + path));
            // The model's walls are the block's outline, in pixels.
            StringBuilder walls = new StringBuilder();
            json("models/block/chimney.json").getAsJsonArray("elements").forEach(element -> walls.append(element.getAsJsonObject().get("from"))
                    .append(element.getAsJsonObject().get("to")));
            StringBuilder outline = new StringBuilder();
            // World, position and context are passed as null, so the shape must not depend on
            // them; a maxX of 0.1875, for example, prints as 3 pixels.
            for (AxisAlignedBB box : block.func_220053_a(block.func_176223_P(), null, null, null).func_197756_d())
                outline.append(String.format("[%.0f,%.0f,%.0f][%.0f,%.0f,%.0f]", box.field_72340_a * 16, box.field_72338_b * 16,
                        box.field_72339_c * 16, box.field_72336_d * 16, box.field_72337_e * 16, box.field_72334_f * 16));
            // Gson prints numbers as they are written and %.0f rounds, so this holds only for
            // whole-pixel walls written without decimals and listed in the same order as the
            // shape's boxes.
            assertEquals(outline.toString(), walls.toString());
        }
    }

    private static JsonObject json(String asset) throws Exception {
        try (InputStream in = CosyChimneysModTest.class.getResourceAsStream("/assets/cosy_chimneys/" + asset)) {
            // Names the missing asset in the failure rather than failing later on a null stream.
            assertNotNull(in, asset);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
