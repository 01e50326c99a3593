/*
 * Stand-in for the host game client's chunk position.
 */
package net.minecraft.a.a.c;

public class b_2 {
	public final int xPosition, zPosition;

	public b_2(c provider, int x, int z) {
		xPosition = x;
		zPosition = z;
	}
}
