// Stand-in for Minecraft's LootContext: only what this mod uses.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class LootContext {

    public static class Builder {
        private final Map<ResourceLocation, List<ItemStack>> lootTables;

        /** Takes what each loot table of the world gives, by the table's name. */
        public Builder(Map<ResourceLocation, List<ItemStack>> lootTables) {
            this.lootTables = lootTables;
        }

        /** What the named table gives; nothing when there is no such table. */
        public List<ItemStack> generate(ResourceLocation table) {
            return new ArrayList<>(lootTables.getOrDefault(table, Collections.emptyList()));
        }
    }
}
