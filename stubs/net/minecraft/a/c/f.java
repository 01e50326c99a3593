/*
 * Stand-in for the host game client's entity: a position and facing in one world. It stands as
 * the passive mob that the spawn pass makes, which may spawn where the column's top block is grass.
 */
package net.minecraft.a.c;

import net.minecraft.a.a.g;

public class f {
	protected final g world;
	public double posX, posY, posZ;
	public float yaw, pitch;

	public f(g world) {
		this.world = world;
	}

	public void b(double x, double y, double z, float yaw, float pitch) {
		posX = x;
		posY = y;
		posZ = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public boolean a(double x, double y, double z) {
		int blockX = (int) Math.floor(x), blockZ = (int) Math.floor(z);
		return world.a(blockX, world.a(blockX, blockZ) - 1, blockZ) == net.minecraft.a.a.b.x.j.ar;
	}
}
