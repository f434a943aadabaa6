/*
 * The mod's main entry point; its whole initialization is one call to
 * PlacedLoserRegistry.register().
 */
package net.welnoto.theultimatecompatmod;

import net.fabricmc.api.ModInitializer;
import net.welnoto.theultimatecompatmod.placed.PlacedLoserRegistry;

public final class TheUltimateCompatMod implements ModInitializer {
    @Override
    public void onInitialize() {
        PlacedLoserRegistry.register();
    }
}
