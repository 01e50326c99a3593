/*
 * Stand-in for the host game client's block material: a is empty space, n a small non-solid
 * decoration; d() tells a liquid.
 */
package net.minecraft.a.a.d;

public class c {
	public static final c a = new c(false, false), n = new c(false, false), rock = new c(true, false), water = new c(false, true);
	public final boolean solid;
	private final boolean liquid;

	private c(boolean solid, boolean liquid) {
		this.solid = solid;
		this.liquid = liquid;
	}

	public boolean d() {
		return liquid;
	}
}
