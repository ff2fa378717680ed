// Stand-in for Minecraft's ItemStack: only what this mod uses.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public final class ItemStack {

    private final Item item;
    private final int count;

    public ItemStack(IItemProvider provider, int count) {
        this.item = provider.func_199767_j();
        this.count = count;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_190916_E() {
        return count;
    }
}
