/*
 * After a block item's placement returns, this records the placed position in the per-chunk
 * tracker, but only when the placement was accepted, the world is server-side and the stack used
 * is a loser item; loot checks later read that mark.
 */
package net.welnoto.theultimatecompatmod.mixin;

import net.welnoto.theultimatecompatmod.placed.PlacedLoserRegistry;
import net.welnoto.theultimatecompatmod.placed.PlacedLoserTracker;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public abstract class BlockItemMixin {

    @Inject(
            method = "method_7712(Lnet/minecraft/class_1750;)Lnet/minecraft/class_1269;",
            at = @At("RETURN")
    )
    private void theultimatecompatmod$afterPlace(class_1750 ctx, CallbackInfoReturnable<class_1269> cir) {
        class_1269 result = cir.getReturnValue();
        // Rejected or failed placements leave no mark, so nothing is recorded for a block that
        // never appeared.
        if (result == null || !result.method_23665()) return;

        class_1937 world = ctx.method_8045();
        if (world.field_9236) return;

        if (!PlacedLoserRegistry.isLoserStack(ctx.method_8041())) return;

        PlacedLoserTracker.mark(world, ctx.method_8037());
    }
}
