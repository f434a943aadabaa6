// Stand-in: Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    public final Map<List<Integer>, class_2818> chunks = new HashMap<>();
    public class_1937(boolean client) { field_9236 = client; }
    /**
     * Any chunk is made empty on first access.
     */
    public class_2791 method_22350(class_2338 pos) { return chunks.computeIfAbsent(List.of(pos.x() >> 4, pos.z() >> 4), k -> new class_2818()); }
}
