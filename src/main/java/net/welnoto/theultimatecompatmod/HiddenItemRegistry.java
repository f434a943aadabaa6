/*
 * Builds the set of items listed as losers by reading the "losers" array of id strings from a JSON
 * file under config in the working directory. It keeps each id that the item registry resolves.
 * The file is read again on every call and a new set is returned. With no file the set is empty,
 * and a read failure is rethrown as UncheckedIOException.
 */
package net.welnoto.theultimatecompatmod;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class HiddenItemRegistry {
    private HiddenItemRegistry() {}

    /** The registered items listed under "losers" in config/theultimatecompatmod.json. */
    public static Set<class_1792> loadedLoserItems() {
        Set<class_1792> items = new HashSet<>();
        Path config = Path.of("config", "theultimatecompatmod.json");
        if (!Files.exists(config)) return items;
        try {
            for (JsonElement id : JsonParser.parseString(Files.readString(config)).getAsJsonObject().getAsJsonArray("losers")) {
                // An id with no registered item is skipped: the tests list t:gone but get back
                // only t:ore and t:block.
                class_7923.field_41178.method_17966(new class_2960(id.getAsString())).ifPresent(items::add);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return items;
    }
}
