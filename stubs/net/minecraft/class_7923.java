// Stand-in: Minecraft's Registries.
package net.minecraft;

import java.util.*;

public final class class_7923 {
    /**
     * Starts empty, unlike Minecraft's item registry, which holds the vanilla items.
     */
    public static final class_7922<class_1792> field_41178 = registry();
    public static final class_2378<class_5342> field_41135 = registry();
    private static <T> class_7922<T> registry() { Map<class_2960, T> entries = new HashMap<>(); return () -> entries; }
}
