// Stand-in: Minecraft's ActionResult.
package net.minecraft;

public enum class_1269 {
    SUCCESS, FAIL, PASS;

    public boolean method_23665() {
        return this == SUCCESS;
    }
}
