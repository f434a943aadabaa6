// Stand-in: Minecraft's LootContext.
package net.minecraft;

public record class_47(class_3218 method_299, class_243 origin) {
    /**
     * This stub answers only the origin parameter and gives null for every other one.
     */
    public <T> T method_296(class_169<T> parameter) { return parameter == class_181.field_24424 ? (T) origin : null; }
}
