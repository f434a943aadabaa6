/*
 * This keeps, for each chunk, a persistent set of packed block positions marked as placed loser
 * blocks, stored through a Fabric data attachment. Mark and unmark change the set only on the
 * server and flag the chunk for saving only when the set actually changed. isMarked only reads and
 * never creates the set.
 */
package net.welnoto.theultimatecompatmod.placed;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.ArrayList;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2818;
import net.minecraft.class_2960;

public final class PlacedLoserTracker {
    private PlacedLoserTracker() {}

    // Codec for a Set<Long> stored as List<Long>
    private static final Codec<LongSet> LONG_SET_CODEC =
            Codec.LONG.listOf().xmap(LongOpenHashSet::new, ArrayList::new);

    /**
     * Each chunk gets an empty set on its first getAttachedOrCreate, and the codec writes that set
     * with the chunk data.
     */
    public static final AttachmentType<LongSet> ATTACHMENT = AttachmentRegistry.<LongSet>builder()
            .persistent(LONG_SET_CODEC)
            .initializer(LongOpenHashSet::new)
            .buildAndRegister(new class_2960("theultimatecompatmod", "placed_losers"));

    public static void mark(class_1937 world, class_2338 pos) {
        if (world.field_9236) return;

        if (!(world.method_22350(pos) instanceof class_2818 wc)) return;

        LongSet set = wc.getAttachedOrCreate(ATTACHMENT);
        // add returns false for a position that is already marked, so marking twice skips the
        // reattach and the save flag.
        if (set.add(pos.method_10063())) {
            wc.setAttached(ATTACHMENT, set);
            wc.method_12008(true);
        }
    }

    public static boolean isMarked(class_1937 world, class_2338 pos) {
        if (!(world.method_22350(pos) instanceof class_2818 wc)) return false;

        LongSet set = wc.getAttached(ATTACHMENT);
        return set != null && set.contains(pos.method_10063());
    }

    public static void unmark(class_1937 world, class_2338 pos) {
        if (world.field_9236) return;

        if (!(world.method_22350(pos) instanceof class_2818 wc)) return;

        LongSet set = wc.getAttached(ATTACHMENT);
        // A chunk with no set, or with an empty one, has nothing to remove, so it is left
        // untouched.
        if (set == null || set.isEmpty()) return;

        if (set.remove(pos.method_10063())) {
            wc.setAttached(ATTACHMENT, set);
            wc.method_12008(true);
        }
    }

    public static void register() {
        // ensures ATTACHMENT clinit runs during common init
    }
}
