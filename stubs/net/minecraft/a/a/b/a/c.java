/*
 * Stand-in for the host game client's chest tile entity: 27 slots of item stacks.
 */
package net.minecraft.a.a.b.a;

public class c {
	public final net.minecraft.a.b.k[] slots = new net.minecraft.a.b.k[27];

	public void a(int slot, net.minecraft.a.b.k stack) {
		slots[slot] = stack;
	}
}
