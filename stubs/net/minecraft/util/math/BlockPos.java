// Stand-in for Minecraft's class BlockPos: whole block coordinates.
package net.minecraft.util.math;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(double x, double y, double z) {
        this.x = (int) Math.floor(x);
        this.y = (int) Math.floor(y);
        this.z = (int) Math.floor(z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        // Hashes the printed coordinates rather than using Minecraft's Vec3i arithmetic, so hash
        // values differ.
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
