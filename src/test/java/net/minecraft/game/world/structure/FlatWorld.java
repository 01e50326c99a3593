/*
 * create gives a fresh g this provider. Every chunk it builds then has the same column pattern,
 * and population does nothing. Tests can therefore treat any block that differs from the pattern
 * as the work of the code under test.
 */
package net.minecraft.game.world.structure;

import java.io.File;

import net.minecraft.a.a.WorldSettings;
import net.minecraft.a.a.b.x;
import net.minecraft.a.a.e.a_2;
import net.minecraft.a.a.e.d;
import net.minecraft.a.a.g;

/** Test helper: a world of stone up to y 62 under grass at 63, with no population. */
public class FlatWorld implements a_2 {
	public static g create(File dir) {
		g world = new g(dir, new WorldSettings());
		world.provider = new FlatWorld();
		return world;
	}

	public d b(int chunkX, int chunkZ) {
		byte[] blocks = new byte[32768];
		for (int i = 0; i < blocks.length; i++)
			blocks[i] = (byte) ((i & 127) < 63 ? x.i_2.ar : (i & 127) == 63 ? x.j.ar : 0);
		d chunk = new d(g.staticWorld, blocks, chunkX, chunkZ);
		chunk.a();
		return chunk;
	}

	public boolean a(int chunkX, int chunkZ) {
		return true;
	}

	public void a(a_2 provider, int chunkX, int chunkZ) {
	}
}
