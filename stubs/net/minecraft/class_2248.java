// Stand-in: Minecraft's Block.
package net.minecraft;

public class class_2248 {
    class_1792 item;
    public class_1792 method_8389() { return item; }
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {}
    /**
     * Empty in this stub; Minecraft's afterBreak drops the block's loot and adds stats.
     */
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 stack) {}
}
