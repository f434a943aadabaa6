// Stand-in: Minecraft's Registry, over a map.
package net.minecraft;

import java.util.*;

public interface class_2378<T> {
    Map<class_2960, T> entries();
    /**
     * Silently overwrites an id; Minecraft's registries reject duplicate ids.
     */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { registry.entries().put(id, entry); return entry; }
    default Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(entries().get(id)); }
}
