/*
 * Stand-in for the host game client's vector.
 */
package net.minecraft.a.d;

public class a_2 {
	public final double x, y, z;

	public a_2(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
