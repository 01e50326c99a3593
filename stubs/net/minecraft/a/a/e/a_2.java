/*
 * Stand-in for the host game client's chunk provider: b makes a chunk, a(x, z) tells whether one
 * exists, a(provider, x, z) populates one.
 */
package net.minecraft.a.a.e;

public interface a_2 {
	d b(int chunkX, int chunkZ);

	boolean a(int chunkX, int chunkZ);

	void a(a_2 provider, int chunkX, int chunkZ);
}
