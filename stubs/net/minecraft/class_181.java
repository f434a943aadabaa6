// Stand-in: Minecraft's LootContextParameters.
package net.minecraft;

public class class_181 {
    /**
     * This stub parameter has no identifier, unlike Minecraft's.
     */
    public static final class_169<class_243> field_24424 = new class_169<>();
}
