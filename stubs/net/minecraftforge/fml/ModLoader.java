// Stand-in for the game's and Forge's part of loading a mod, and the launcher that runs it here.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import sun.misc.Unsafe;

public class ModLoader {

    public final ForgeRegistry<Block> blocks = new ForgeRegistry<>();
    public final ForgeRegistry<Item> items = new ForgeRegistry<>();
    private final ModFileScanData scanData = new ModFileScanData();
    private final EventBus modEventBus = new EventBus();

    /**
     * Loads the mod whose META-INF/mods.toml is on the class path, as the game does: scans its
     * classes, constructs its @Mod class, then posts the block and the item registry events and
     * client setup, with the mod's namespace in force.
     */
    public static ModLoader load() throws Exception {
        ModLoader loader = new ModLoader();
        URL modsToml = ModLoader.class.getResource("/META-INF/mods.toml");
        List<Config> mods = new TomlParser().parse(modsToml).get("mods");
        // Only the first mods entry in mods.toml is read and loaded, whereas Forge loads every mod
        // that a mods.toml lists.
        String modId = mods.get(0).get("modId");
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                // The game's and Forge's own classes are not part of the mod file.
                if (name.endsWith(".class") && !name.startsWith("net/minecraft"))
                    loader.scan(Files.readAllBytes(file));
            }
        }
        ModList.instance = new ModList(Collections.singletonList(loader.scanData));
        ModLoadingContext.get().setActive(modId, new FMLJavaModLoadingContext(loader.modEventBus));
        for (AnnotationData mod : loader.annotated(Mod.class)) {
            Class<?> modClass = Class.forName(mod.getClassType().getClassName());
            if (modClass.getAnnotation(Mod.class).value().equals(modId))
                modClass.getConstructor().newInstance();
        }
        loader.register(Block.class, loader.blocks);
        loader.register(Item.class, loader.items);
        // Only client setup is posted, straight after registration; Forge also posts common setup
        // and other lifecycle events between these stages.
        loader.modEventBus.post(new FMLClientSetupEvent());
        return loader;
    }

    public static void main(String[] args) throws Exception {
        ModLoader loader = load();
        for (Block block : loader.blocks.getValues())
            System.out.println("block " + block.getRegistryName() + ", render layer " + RenderTypeLookup.func_239221_b_(block.func_176223_P()));
        for (Item item : loader.items.getValues())
            System.out.println("item " + item.getRegistryName() + ", creative tab " + item.func_77640_w());
    }

    /** Posts the registry event, then fills each @ObjectHolder field that takes what is registered under its name. */
    private <T extends ForgeRegistryEntry<T>> void register(Class<T> type, ForgeRegistry<T> registry) throws Exception {
        modEventBus.post(new RegistryEvent.Register<>(type, registry));
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        for (AnnotationData holder : annotated(ObjectHolder.class)) {
            Field field = Class.forName(holder.getClassType().getClassName()).getDeclaredField(holder.getMemberName());
            // The name comes only from the field's own annotation value, whereas Forge can also
            // take the namespace from a class-level @ObjectHolder and the path from the field's
            // name.
            T value = registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
            // The fields are static final, so they are written as Forge writes them.
            if (field.getType().isInstance(value))
                unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
        }
    }

    private List<AnnotationData> annotated(Class<?> annotation) {
        return scanData.getAnnotations().stream().filter(data -> data.getAnnotationType().equals(Type.getType(annotation)))
                .collect(Collectors.toList());
    }

    private void scan(byte[] classFile) {
        new ClassReader(classFile).accept(new ClassVisitor(Opcodes.ASM9) {
            private Type classType;

            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                classType = Type.getObjectType(name);
            }

            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                scanData.getAnnotations().add(new AnnotationData(Type.getType(descriptor), classType, null));
                return null;
            }

            @Override
            public FieldVisitor visitField(int access, String field, String descriptor, String signature, Object value) {
                return new FieldVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                        scanData.getAnnotations().add(new AnnotationData(Type.getType(annotation), classType, field));
                        return null;
                    }
                };
            }
        }, ClassReader.SKIP_CODE);
    }
}
