package net.welnoto.theultimatecompatmod;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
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

    /**
     * The registered items whose ids config/theultimatecompatmod.json lists under "losers". Ids of
     * mods that are not installed are skipped; with no file there are none.
     */
    public static Set<class_1792> loadedLoserItems() {
        Set<class_1792> items = new HashSet<>();
        Path config = Path.of("config", "theultimatecompatmod.json");
        if (!Files.exists(config)) return items;
        try (Reader reader = Files.newBufferedReader(config)) {
            for (JsonElement id : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("losers")) {
                class_7923.field_41178.method_17966(new class_2960(id.getAsString())).ifPresent(items::add);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return items;
    }
}
