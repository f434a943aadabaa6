/*
 * Plays the game's part for the mod in one process. start runs every main entrypoint named in
 * fabric.mod.json and registers a block item per id. run then turns each text command (place,
 * dispense or break with an id and x y z, loot with x y z, or save) into calls on the mixin
 * handlers. All commands share one server world, so earlier marks stay visible.
 */
package net.welnoto.theultimatecompatmod;

import static net.welnoto.theultimatecompatmod.placed.PlacedLoserTracker.*;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Scanner;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.welnoto.theultimatecompatmod.mixin.*;
import org.spongepowered.asm.mixin.injection.callback.*;

/** Example host doing the game's part: arguments are block item ids to register, commands come on stdin. */
public class ExampleServer {
    final class_3218 world = new class_3218();

    public static void main(String[] items) throws Exception {
        start(items);
        var server = new ExampleServer();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.println(server.run(in.nextLine()));
    }

    // As Fabric Loader does.
    static void start(String... items) throws Exception {
        // Entry points run in listed order before any item is registered, and each needs a public
        // no-argument constructor.
        var mod = JsonParser.parseReader(new InputStreamReader(ExampleServer.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        for (var main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (String id : items) class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1747(new class_2248()));
    }

    static class_1747 item(String id) {
        return (class_1747) class_7923.field_41178.method_17966(new class_2960(id)).get();
    }

    String run(String line) throws Exception {
        String[] w = line.split(" ");
        // Each chunk's attachment goes through its persistence codec and back, as a save and
        // reload would, and the chunk then stops needing saving.
        if (line.equals("save")) {
            var codec = ATTACHMENT.persistenceCodec();
            for (class_2818 chunk : world.chunks.values()) {
                if (chunk.getAttached(ATTACHMENT) != null) chunk.setAttached(ATTACHMENT, codec.decode(codec.encode(chunk.getAttached(ATTACHMENT))));
                chunk.method_12008(false);
            }
            return "saved";
        }
        int n = w.length;
        var at = new class_243(Double.parseDouble(w[n - 3]), Double.parseDouble(w[n - 2]), Double.parseDouble(w[n - 1]));
        if (w[0].equals("loot")) return line + ": " + loot(at);
        var pos = class_2338.method_49638(at);
        var item = item(w[1]);
        var stack = new class_1799(item, 1);
        var state = new class_2680(item.method_7711());
        // dispense has no placer, so onPlaced returns early and any mark must come from
        // afterPlace.
        var player = w[0].equals("dispense") ? null : new class_1657();
        if (w[0].equals("break")) {
            call(new BlockMixin() {}, "afterBreak", world, player, pos, state, null, stack, new CallbackInfo("", false));
        } else {
            call(new BlockMixin() {}, "onPlaced", world, pos, state, player, stack, new CallbackInfo("", false));
            var context = new class_1750(world, stack, pos);
            // afterPlace runs after onPlaced and gets the item's place result as its return value.
            call(new BlockItemMixin() {}, "afterPlace", context, new CallbackInfoReturnable<>("", false, item.method_7712(context)));
        }
        return line + ": marked=" + isMarked(world, pos) + " flagged=" + world.method_22350(pos).method_12044();
    }

    boolean loot(class_243 origin) {
        var json = JsonParser.parseString("{\"condition\": \"theultimatecompatmod:is_player_placed_loser\"}").getAsJsonObject();
        var type = class_7923.field_41135.method_17966(new class_2960(json.get("condition").getAsString())).get();
        return type.serializer().method_517(json, null).test(new class_47(world, origin));
    }

    static void call(Object mixin, String handler, Object... args) throws Exception {
        // Looks in the class the anonymous subclass extends for names ending in the handler word,
        // such as theultimatecompatmod$onPlaced. Every match is invoked, and with no match nothing
        // happens.
        for (Method m : mixin.getClass().getSuperclass().getDeclaredMethods()) {
            if (m.getName().endsWith(handler)) {
                m.setAccessible(true);
                m.invoke(mixin, args);
            }
        }
    }
}
