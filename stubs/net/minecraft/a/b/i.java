/*
 * Stand-in for the host game client's item registry: the items the mod names, each with its id ar.
 */
package net.minecraft.a.b;

public class i {
	public static final i k = new i(264), l = new i(265), m = new i(266), A = new i(280);
	public final int ar;

	private i(int id) {
		ar = id;
	}
}
