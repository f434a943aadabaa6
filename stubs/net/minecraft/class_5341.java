// Stand-in: Minecraft's LootCondition.
package net.minecraft;

import java.util.function.Predicate;

/**
 * Unlike Minecraft's LootCondition, this stub does not extend LootContextAware, so it has no
 * validation hook.
 */
public interface class_5341 extends Predicate<class_47> {
    class_5342 method_29325();
}
