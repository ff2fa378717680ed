// Stand-in for Minecraft's RenderTypeLookup: only what this mod uses.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class RenderTypeLookup {

    private static final Map<Block, RenderType> TYPES_BY_BLOCK = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        TYPES_BY_BLOCK.put(block, type);
    }

    public static RenderType func_239221_b_(BlockState state) {
        // An unset block gives null in this stub; Minecraft falls back to the solid layer.
        return TYPES_BY_BLOCK.get(state.func_177230_c());
    }
}
