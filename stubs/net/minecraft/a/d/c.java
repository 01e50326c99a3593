/*
 * Stand-in for the host game client's ray-trace hit: the cell that was hit.
 */
package net.minecraft.a.d;

public class c {
	public final int x, y, z;

	public c(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
