// Stand-in for Forge's ToolType: only what this mod uses.
package net.minecraftforge.common;

public final class ToolType {

    public static final ToolType PICKAXE = new ToolType();

    private ToolType() {
    }
}
