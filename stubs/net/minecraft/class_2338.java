// Stand-in: Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public long method_10063() { return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | y & 0xFFF; }
    public static class_2338 method_49638(class_2374 p) { return new class_2338((int) Math.floor(p.x()), (int) Math.floor(p.y()), (int) Math.floor(p.z())); }
}
