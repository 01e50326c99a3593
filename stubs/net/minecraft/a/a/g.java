/*
 * Stand-in for the host game client's world, not the real one: it stores the blocks of the chunks
 * its chunk provider makes, with metadata, chest tile entities, entities and the player, and keeps
 * the current world in staticWorld. Only the members the mod and the start call are here.
 */
package net.minecraft.a.a;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;


public class g {
	public static g staticWorld;
	public WorldSettings settings;
	public int time;
	public long seed;
	public Random f;
	public net.minecraft.a.c.b_2 c_3;
	/** Spawn point x, y and z. */
	public int g, h, i;
	public net.minecraft.a.a.e.a_2 provider;
	public final File dir;
	private static final int[][] SIDES = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
	private final Map<Long, net.minecraft.a.a.e.d> chunks = new HashMap<Long, net.minecraft.a.a.e.d>();
	private final Map<Long, Object> tiles = new HashMap<Long, Object>();
	private final List<net.minecraft.a.c.f> entities = new ArrayList<net.minecraft.a.c.f>();

	/** Reads the seed from the world's level file when it has one; otherwise draws a new one. */
	public g(File dir, WorldSettings settings) {
		this.dir = dir;
		this.settings = settings;
		File level = new File(dir, "level.dat");
		seed = level.exists() ? Long.parseLong(com.a.a.c.read(level).g("RandomSeed")) : new Random().nextLong();
		f = new Random(seed);
		staticWorld = this;
	}

	/** Writes the settings and the seed to the world's level file. */
	public void save() {
		com.a.a.c nbt = new com.a.a.c();
		settings.saveSettings(nbt);
		nbt.a("RandomSeed", Long.toString(seed));
		dir.mkdirs();
		nbt.write(new File(dir, "level.dat"));
	}

	/** The chunk holding block x, z, made by the provider the first time it is reached. */
	public net.minecraft.a.a.e.d chunk(int x, int z) {
		long key = (long) (x >> 4) << 32 | (z >> 4) & 0xffffffffL;
		net.minecraft.a.a.e.d chunk = chunks.get(key);
		if (chunk == null) {
			chunk = provider.b(x >> 4, z >> 4);
			chunks.put(key, chunk);
		}
		return chunk;
	}

	/** Makes the chunks within radius + 1 of a chunk, then populates those within radius. */
	public void generate(int chunkX, int chunkZ, int radius) {
		for (int cx = -radius - 1; cx <= radius + 1; cx++)
			for (int cz = -radius - 1; cz <= radius + 1; cz++)
				chunk(chunkX + cx << 4, chunkZ + cz << 4);
		for (int cx = -radius; cx <= radius; cx++)
			for (int cz = -radius; cz <= radius; cz++)
				provider.a(provider, chunkX + cx, chunkZ + cz);
	}

	private static long tileKey(int x, int y, int z) {
		return ((long) x << 38) ^ ((long) z << 12) ^ y;
	}

	private static int index(int x, int y, int z) {
		return (x & 15) << 11 | (z & 15) << 7 | y;
	}

	public int a(int x, int y, int z) {
		return y < 0 || y > 127 ? 0 : chunk(x, z).blocks[index(x, y, z)] & 255;
	}

	public int d(int x, int y, int z) {
		return y < 0 || y > 127 ? 0 : chunk(x, z).meta[index(x, y, z)];
	}

	public void b(int x, int y, int z, int meta) {
		if (y >= 0 && y < 128) chunk(x, z).meta[index(x, y, z)] = (byte) meta;
	}

	/** Sets a block without telling any block. */
	public void a(int x, int y, int z, int id) {
		if (y < 0 || y > 127) return;
		net.minecraft.a.a.e.d chunk = chunk(x, z);
		chunk.blocks[index(x, y, z)] = (byte) id;
		chunk.meta[index(x, y, z)] = 0;
		chunk.column(x & 15, z & 15);
		long key = tileKey(x, y, z);
		tiles.remove(key);
		if (id == net.minecraft.a.a.b.x.ah.ar) tiles.put(key, new net.minecraft.a.a.b.a.c());
	}

	/** Sets a block, then tells the new block and its six neighbours. */
	public void c(int x, int y, int z, int id) {
		a(x, y, z, id);
		if (id != 0) net.minecraft.a.a.b.x.list[id].d(this, x, y, z);
		for (int[] s : SIDES) {
			int id2 = a(x + s[0], y + s[1], z + s[2]);
			if (id2 != 0) net.minecraft.a.a.b.x.list[id2].b(this, x + s[0], y + s[1], z + s[2], id);
		}
	}

	/** The tile entity at a cell, or null. */
	public Object i(int x, int y, int z) {
		return tiles.get(tileKey(x, y, z));
	}

	/** Whether the block at a cell is a solid cube. */
	public boolean k(int x, int y, int z) {
		int id = a(x, y, z);
		return id != 0 && net.minecraft.a.a.b.x.list[id].b();
	}

	public net.minecraft.a.a.d.c c(int x, int y, int z) {
		int id = a(x, y, z);
		return id == 0 ? net.minecraft.a.a.d.c.a : net.minecraft.a.a.b.x.list[id].material;
	}

	/** The height of the first empty cell above the column's top block. */
	public int a(int x, int z) {
		return chunk(x, z).heights[(x & 15) << 4 | (z & 15)];
	}

	public int a(Class type) {
		int count = 0;
		for (net.minecraft.a.c.f entity : entities)
			if (type.isInstance(entity)) count++;
		return count;
	}

	public void a(net.minecraft.a.c.f entity) {
		entities.add(entity);
	}

	public void killall() {
		entities.clear();
	}

	/** Particles need the host's renderer, which is not rebuilt, so none are shown. */
	public void a(String name, double x, double y, double z, double vx, double vy, double vz) {
	}
}
