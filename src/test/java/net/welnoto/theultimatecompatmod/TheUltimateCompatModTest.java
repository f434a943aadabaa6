package net.welnoto.theultimatecompatmod;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import net.minecraft.*;
import org.junit.BeforeClass;
import org.junit.Test;

public class TheUltimateCompatModTest {
    static final Path CONFIG = Path.of("config", "theultimatecompatmod.json");

    static void writeConfig() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "{\"losers\": [\"t:ore\", \"t:block\", \"t:gone\"]}");
    }

    static class_1792 item(String id) {
        return class_7923.field_41178.method_17966(new class_2960(id)).get();
    }

    @BeforeClass
    public static void start() throws Exception {
        writeConfig();
        for (String id : new String[] {"t:ore", "t:block", "t:stone"}) {
            class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1747(new class_2248()));
        }
    }

    @Test
    public void losersAreTheListedRegisteredItems() throws Exception {
        assertEquals(Set.of(item("t:ore"), item("t:block")), HiddenItemRegistry.loadedLoserItems());
        Files.delete(CONFIG);
        try {
            assertEquals(Set.of(), HiddenItemRegistry.loadedLoserItems());
        } finally {
            writeConfig();
        }
    }
}
