/*
 * Drives ExampleServer with text commands and compares the answers. The config lists t:ore,
 * t:block and t:gone, while t:ore, t:block and t:stone are registered. Registries are static and
 * filled once per class, but each test gets a new server and so a fresh world.
 */
package net.welnoto.theultimatecompatmod;

import static net.welnoto.theultimatecompatmod.ExampleServer.item;
import static net.welnoto.theultimatecompatmod.placed.PlacedLoserTracker.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.Set;
import net.minecraft.*;
import net.welnoto.theultimatecompatmod.mixin.BlockItemMixin;
import net.welnoto.theultimatecompatmod.placed.*;
import org.junit.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class TheUltimateCompatModTest {
    static final Path CONFIG = Path.of("config", "theultimatecompatmod.json");
    final ExampleServer server = new ExampleServer();

    static void writeConfig() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "{\"losers\": [\"t:ore\", \"t:block\", \"t:gone\"]}");
    }

    @BeforeClass
    public static void start() throws Exception {
        writeConfig();
        ExampleServer.start("t:ore", "t:block", "t:stone");
    }

    // Each line: a command, ": ", its answer.
    void check(String... lines) throws Exception {
        // The command is the text before ": ", and run echoes it, so the whole line is the
        // expected answer.
        for (String line : lines) assertEquals(line, server.run(line.split(": ")[0]));
    }

    @Test
    public void losersAreListedRegisteredItems() throws Exception {
        // t:gone is listed but unregistered, and t:stone is registered but unlisted, so only two
        // items remain.
        assertEquals(Set.of(item("t:ore"), item("t:block")), HiddenItemRegistry.loadedLoserItems());
        Files.delete(CONFIG);
        assertEquals(Set.of(), HiddenItemRegistry.loadedLoserItems());
        writeConfig();
    }

    @Test
    public void placingMarksAcceptedLoserPlacements() throws Exception {
        check("place t:ore 1 64 1: marked=true flagged=true", "place t:stone 40 64 40: marked=false flagged=false",
                "dispense t:block 70 64 70: marked=true flagged=true");
        var context = new class_1750(server.world, new class_1799(item("t:ore"), 1), new class_2338(99, 64, 99));
        // A failed loser placement at (99, 64, 99) must leave no mark, which the loot check
        // confirms.
        ExampleServer.call(new BlockItemMixin() {}, "afterPlace", context, new CallbackInfoReturnable<>("", false, class_1269.FAIL));
        check("loot 99 64 99: false");
    }

    @Test
    public void breakingClearsOnlyItsMark() throws Exception {
        // x 8 and 9 share chunk 0, so the chunk stays flagged after the first break while the mark
        // at 9 survives.
        check("place t:ore 8 64 8: marked=true flagged=true", "place t:ore 9 64 8: marked=true flagged=true",
                "break t:ore 8 64 8: marked=false flagged=true", "loot 8 64 8: false", "loot 9 64 8: true",
                "break t:stone 9 64 8: marked=false flagged=true"); // as a loser stack's non-loser block
    }

    @Test
    public void lootFloorsOriginAndSurvivesSave() throws Exception {
        // The origin (3.5, 64.0, -0.5) floors to (3, 64, -1): -0.5 goes down to -1, not up to 0.
        check("place t:ore 3 64 -1: marked=true flagged=true", "loot 3.5 64.0 -0.5: true");
        assertEquals("saved", server.run("save"));
        check("loot 3 64 -1: true");
        // A null origin yields false, not an exception.
        assertFalse(server.loot(null));
    }

    @Test
    public void clientWorldsAndEmptyStacksMarkNothing() {
        var client = new class_1937(true);
        var pos = new class_2338(0, 64, 0);
        mark(client, pos);
        assertFalse(isMarked(client, pos));
        ((class_2818) client.method_22350(pos)).getAttachedOrCreate(ATTACHMENT).add(pos.method_10063());
        unmark(client, pos);
        assertTrue(isMarked(client, pos));
        // A count of 0 makes the stack empty, so even a t:ore stack is not a loser.
        assertFalse(PlacedLoserRegistry.isLoserStack(new class_1799(item("t:ore"), 0)));
    }
}
