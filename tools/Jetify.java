/*
 * Copies a jar entry by entry, renaming old support-library types in every .class file to androidx
 * or material names and copying all other entries byte for byte. The anonymous Remapper in main
 * looks each internal class name up by prefix in NAMES. ASM's ClassRemapper applies it to every
 * type reference while the class is written again. readAll buffers one entry so the whole class is
 * in memory before parsing.
 */
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites a library jar built against the old Android support library to the androidx names (what Gradle's
 * Jetifier does): java tools/Jetify.java IN.jar OUT.jar, with asm and asm-commons on the class path.
 */
public class Jetify {
    /**
     * Keys are name prefixes tried in insertion order, and the first match wins:
     * android/support/v4/view/ViewPager hits its own entry before the broader
     * android/support/v4/view/ key, so it becomes androidx/viewpager/widget/ViewPager and not
     * androidx/core/view/ViewPager. Put specific keys before any general prefix that covers them.
     */
    private static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        NAMES.put("android/support/annotation/", "androidx/annotation/");
        NAMES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        NAMES.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        NAMES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        NAMES.put("android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter");
        NAMES.put("android/support/v4/view/", "androidx/core/view/");
        NAMES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        NAMES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        NAMES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        NAMES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
    }

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : NAMES.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        // Keeps the unmatched tail, so nested classes follow their outer class:
                        // android/support/v4/view/ViewPager$LayoutParams becomes
                        // androidx/viewpager/widget/ViewPager$LayoutParams.
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = readAll(in);
                if (entry.getName().endsWith(".class")) {
                    // Flag 0 recomputes neither max stack nor frames; renaming changes no
                    // instructions, so the frames kept by the reader are copied with only their
                    // types renamed.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // Only the name is carried over, so the original timestamps and comments of the
                // entry are lost.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }
}
