// Stand-in: Minecraft's ActionResult.
package net.minecraft;

public enum class_1269 {
    /**
     * Minecraft's ActionResult also has CONSUME and PASS values.
     */
    SUCCESS, FAIL;
    public boolean method_23665() { return this == SUCCESS; }
}
