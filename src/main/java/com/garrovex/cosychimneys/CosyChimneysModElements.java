/*
 * Gathers the mod's elements: classes tagged ModElement.Tag in Forge's annotation scan are built
 * by reflection, sorted by sortid, and then asked to add suppliers to the shared blocks and items
 * lists. The mod class reads those lists during registry events and calls clientLoad on each
 * element, which does nothing unless a subclass overrides it.
 */
package com.garrovex.cosychimneys;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.Type;

public class CosyChimneysModElements {

    public final List<Supplier<Block>> blocks = new ArrayList<>();
    public final List<Supplier<Item>> items = new ArrayList<>();
    private final List<ModElement> elements = new ArrayList<>();

    /**
     * Creates every class tagged ModElement.Tag that Forge's scan of the mod files found, orders them
     * by sortid and lets each add its blocks and items.
     */
    public CosyChimneysModElements() {
        try {
            for (ModFileScanData scanData : ModList.get().getAllScanData()) {
                // Each tagged class must extend ModElement and have a public constructor taking
                // this object, or loading fails.
                for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
                    // Scan data names annotation types as ASM Types, so the tag class is converted
                    // to one before comparing.
                    if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
                        elements.add((ModElement) Class.forName(annotation.getClassType().getClassName())
                                .getConstructor(CosyChimneysModElements.class).newInstance(this));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // List.sort is stable, so elements with equal sortid values keep the order the scan gave
        // them.
        elements.sort(Comparator.comparingInt(element -> element.sortid));
        // Runs only once all elements exist and are sorted, so suppliers enter blocks and items in
        // sortid order.
        elements.forEach(ModElement::initElements);
    }

    public List<ModElement> getElements() {
        return elements;
    }

    public abstract static class ModElement {

        @Retention(RetentionPolicy.RUNTIME)
        public @interface Tag {
        }

        protected final CosyChimneysModElements elements;
        private final int sortid;

        public ModElement(CosyChimneysModElements elements, int sortid) {
            this.elements = elements;
            this.sortid = sortid;
        }

        public abstract void initElements();

        public void clientLoad(FMLClientSetupEvent event) {
        }
    }
}
