/*
 * Stand-in for the host game client's tree feature: a log trunk and a crown of leaves on grass or
 * dirt.
 */
package net.minecraft.a.a.c.b;

import java.util.Random;

import net.minecraft.a.a.b.x;
import net.minecraft.a.a.g;

public class c {
	public void a(double scaleX, double scaleY, double scaleZ) {
	}

	public boolean a(g world, Random rand, int posX, int posY, int posZ) {
		int ground = world.a(posX, posY - 1, posZ);
		int height = 4 + rand.nextInt(3);
		if (ground != x.j.ar && ground != x.k.ar || posY + height + 1 > 127) return false;
		for (int dx = -2; dx <= 2; dx++)
			for (int dz = -2; dz <= 2; dz++)
				for (int dy = height - 2; dy <= height; dy++)
					if (world.a(posX + dx, posY + dy, posZ + dz) == 0) world.a(posX + dx, posY + dy, posZ + dz, x.leaves.ar);
		for (int dy = 0; dy < height; dy++) world.a(posX, posY + dy, posZ, x.log.ar);
		return true;
	}
}
