// Stand-in: Minecraft's ItemPlacementContext.
package net.minecraft;

/**
 * Minecraft builds this context from a player, hand and hit result, while this stub just returns
 * the world, stack and position it is given.
 */
public record class_1750(class_1937 method_8045, class_1799 method_8041, class_2338 method_8037) {}
