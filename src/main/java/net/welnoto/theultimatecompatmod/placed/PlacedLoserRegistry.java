/*
 * This registers the placed-loser loot condition type and answers whether an item, block or stack
 * belongs to the loser item set supplied by HiddenItemRegistry; the block and stack checks reduce
 * to their item before the shared set lookup.
 */
package net.welnoto.theultimatecompatmod.placed;

import java.util.HashSet;
import java.util.Set;

import net.welnoto.theultimatecompatmod.HiddenItemRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5342;
import net.minecraft.class_7923;

public final class PlacedLoserRegistry {
    private PlacedLoserRegistry() {}

    private static Set<class_1792> loserItemsCache = null;

    /**
     * Call this once during common init; it sets the condition's type and loads the tracker class
     * so its attachment is registered.
     */
    public static void register() {
        PlacedLoserCondition.TYPE = class_2378.method_10230(
                class_7923.field_41135,
                new class_2960("theultimatecompatmod", "is_player_placed_loser"),
                new class_5342(new PlacedLoserCondition.Serializer())
        );
        PlacedLoserTracker.register();
    }

    public static boolean isLoserItem(class_1792 item) {
        if (item == null) return false;
        Set<class_1792> set = loserItemsCache;
        // The set is copied from HiddenItemRegistry on the first query and then reused for every
        // later call without reloading.
        if (set == null) {
            set = new HashSet<>(HiddenItemRegistry.loadedLoserItems());
            loserItemsCache = set;
        }
        return set.contains(item);
    }

    public static boolean isLoserBlock(class_2248 block) {
        if (block == null) return false;
        return isLoserItem(block.method_8389());
    }

    public static boolean isLoserStack(class_1799 stack) {
        if (stack == null || stack.method_7960()) return false;
        return isLoserItem(stack.method_7909());
    }
}
