/*
 * Stand-in for the host game client's ore vein: a short random walk that turns stone into the ore.
 */
package net.minecraft.a.a.c.b;

import java.util.Random;

import net.minecraft.a.a.g;

public class b {
	private final int id;

	public b(int id) {
		this.id = id;
	}

	public boolean a(g world, Random rand, int x, int y, int z) {
		for (int i = 0; i < 8; i++) {
			if (world.a(x, y, z) == net.minecraft.a.a.b.x.i_2.ar) world.a(x, y, z, id);
			x += rand.nextInt(3) - 1;
			y += rand.nextInt(3) - 1;
			z += rand.nextInt(3) - 1;
		}
		return true;
	}
}
