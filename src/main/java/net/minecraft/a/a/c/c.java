/*
 * Base of every chunk generator: the world, its seed, a Random seeded from it, the weighted list
 * of structures the population pass picks from, and the ore tables it loops over.
 */
package net.minecraft.a.a.c;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.a.a.b.x;

public abstract class c implements net.minecraft.a.a.e.a_2 {
	/**
	 * Rows of block id, attempts per chunk and exclusive maximum height.
	 */
	public static final int[][] ORES_NECESSARY = {{x.oreCoal.ar, 20, 128}, {x.oreIron.ar, 20, 64}};
	/**
	 * Rows of block id, one-in-N chance of a single vein per chunk and exclusive maximum height.
	 */
	public static final int[][] ORES_OPTIONAL = {{x.oreGold.ar, 2, 32}, {x.oreDiamond.ar, 8, 16}};
	public net.minecraft.a.a.g worldObj;
	public long seed;
	public Random rand;
	/**
	 * Rows of a GeneratedStructure and an Integer N; a picked row is built with chance 2 in N.
	 */
	public List<Object[]> structures = new ArrayList<Object[]>();

	public c(net.minecraft.a.a.g world, long seed) {
		this.worldObj = world;
		this.seed = seed;
		this.rand = new Random(seed);
	}

	public abstract net.minecraft.a.a.e.d b(int chunkX, int chunkZ);

	protected abstract double a(double x, double y, double z);

	public abstract boolean a(int chunkX, int chunkZ);

	public abstract void a(net.minecraft.a.a.e.a_2 provider, int chunkX, int chunkZ);

	public abstract void a(boolean canAnimals);
}
