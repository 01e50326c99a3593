/*
 * Stand-in for the host game client's flower feature: flowers on empty cells above grass.
 */
package net.minecraft.a.a.c.b;

import java.util.Random;

import net.minecraft.a.a.b.x;
import net.minecraft.a.a.g;

public class d {
	public void a(double scaleX, double scaleY, double scaleZ) {
	}

	public boolean a(g world, Random rand, int posX, int posY, int posZ) {
		for (int i = 0; i < 16; i++) {
			int fx = posX + rand.nextInt(8) - rand.nextInt(8);
			int fz = posZ + rand.nextInt(8) - rand.nextInt(8);
			int fy = world.a(fx, fz);
			if (world.a(fx, fy - 1, fz) == x.j.ar && fy < 128) world.a(fx, fy, fz, x.S.ar);
		}
		return true;
	}
}
