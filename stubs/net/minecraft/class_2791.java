// Stand-in: Minecraft's Chunk.
package net.minecraft;

public abstract class class_2791 {
    private boolean needsSaving;
    public void method_12008(boolean needsSaving) { this.needsSaving = needsSaving; }
    public boolean method_12044() { return needsSaving; }
}
