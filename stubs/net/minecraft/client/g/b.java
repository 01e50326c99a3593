/*
 * Stand-in for the host game client's movement input: strafe a, forward b, jump c and sprint.
 */
package net.minecraft.client.g;

public abstract class b {
	public float a, b;
	public boolean c, sprint;

	public abstract void a(int key, boolean down);

	public abstract void b();

	public abstract void a();
}
