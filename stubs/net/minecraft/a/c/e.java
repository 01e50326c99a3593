/*
 * Stand-in for the host game client's holder of the player the chat commands act on.
 */
package net.minecraft.a.c;

public class e {
	public static final e instance = new e();
	public b_2 globalPlayer;
}
