/*
 * Stand-in for the host game client's item stack: an id and a count.
 */
package net.minecraft.a.b;

public class k {
	public final int id, count;

	public k(int id, int count) {
		this.id = id;
		this.count = count;
	}
}
