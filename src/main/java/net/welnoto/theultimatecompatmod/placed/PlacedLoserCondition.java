/*
 * This loot condition passes only when the block position under the loot origin has been marked by
 * the tracker; it carries no settings, so its JSON form is empty in both directions.
 */
package net.welnoto.theultimatecompatmod.placed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import net.minecraft.class_181;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_47;
import net.minecraft.class_5335;
import net.minecraft.class_5341;
import net.minecraft.class_5342;

public final class PlacedLoserCondition implements class_5341 {
    /**
     * PlacedLoserRegistry.register fills this in; until then method_29325 returns null.
     */
    public static class_5342 TYPE;

    @Override
    public class_5342 method_29325() {
        return TYPE;
    }

    @Override
    public boolean test(class_47 context) {
        class_243 origin = context.method_296(class_181.field_24424);
        if (origin == null) return false;

        class_3218 world = context.method_299();
        if (world == null) return false;

        // The origin vector is floored to a block position before the chunk lookup, so (3.7, 64.0,
        // -2.2) becomes (3, 64, -3).
        class_2338 pos = class_2338.method_49638(origin);
        return PlacedLoserTracker.isMarked(world, pos);
    }

    public static final class Serializer implements class_5335<PlacedLoserCondition> {
        @Override
        public void method_516(JsonObject json, PlacedLoserCondition condition, JsonSerializationContext context) {
            // no fields
        }

        @Override
        public PlacedLoserCondition method_517(JsonObject json, JsonDeserializationContext context) {
            return new PlacedLoserCondition();
        }
    }
}
