/*
 * Hooks the end of two Block methods to keep a mark on server-side positions where a loser was
 * placed. onPlaced adds the mark and afterBreak removes it, both through PlacedLoserTracker.
 * PlacedLoserRegistry decides what counts as a loser. Both handlers return at once on a client
 * world, so marks exist only in server data.
 */
package net.welnoto.theultimatecompatmod.mixin;

import net.welnoto.theultimatecompatmod.placed.PlacedLoserRegistry;
import net.welnoto.theultimatecompatmod.placed.PlacedLoserTracker;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The handlers are merged into class_2248 and run as part of it; ExampleServer reaches them
 * reflectively through an anonymous subclass.
 */
@Mixin(class_2248.class)
public abstract class BlockMixin {

    /**
     * Runs after onPlaced finishes. The position is marked only if the block or the placing stack
     * is a loser and a placer exists.
     */
    @Inject(method = "method_9567", at = @At("TAIL"))
    private void theultimatecompatmod$onPlaced(
            class_1937 world,
            class_2338 pos,
            class_2680 state,
            @Nullable class_1309 placer,
            class_1799 itemStack,
            CallbackInfo ci
    ) {
        // server-side only
        if (world.field_9236) return;

        // Placements with no placer are never recorded.
        if (placer == null) return;

        // accept either the placed blockstate OR the itemstack that places it
        if (!PlacedLoserRegistry.isLoserBlock(state.method_26204())
                && !PlacedLoserRegistry.isLoserStack(itemStack)) {
            // Example: t:stone placed from a t:stone stack passes neither test, so nothing is
            // marked and the tests expect its chunk not to be flagged for saving.
            return;
        }

        // Either test is enough, so a loser stack that places a non-loser block still marks. The
        // tests expect the chunk holding pos to be flagged for saving afterwards.
        PlacedLoserTracker.mark(world, pos);
    }

    /**
     * Clears the mark once a block is broken, so a later block at the same position does not
     * inherit it.
     */
    @Inject(method = "method_9556", at = @At("TAIL"))
    private void theultimatecompatmod$afterBreak(
            class_1937 world,
            class_1657 player,
            class_2338 pos,
            class_2680 state,
            @Nullable class_2586 blockEntity,
            class_1799 stack,
            CallbackInfo ci
    ) {
        if (world.field_9236) return;
        // Clears the mark whatever block was broken, so breaking t:stone at a marked position
        // clears it too. The tests show the chunk stays flagged for saving.
        PlacedLoserTracker.unmark(world, pos);
    }
}
