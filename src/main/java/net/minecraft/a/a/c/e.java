/*
 * The "alpha" generator: one height per block column from 2D octave noise, with stone, a few
 * blocks of dirt under grass, sand beaches, water up to height 63 and bedrock at the bottom. Its
 * generateCaves, which the other generators call too, carves caves from 3D octave noise.
 */
package net.minecraft.a.a.c;

import net.minecraft.a.a.b.x;
import net.minecraft.game.world.structure.GeneratedStructure;
import net.minecraft.game.world.structure.StructureBedrockPillar;
import net.minecraft.game.world.structure.StructureOceanRuin;
import net.minecraft.game.world.structure.StructureRuinedTower;
import net.minecraft.game.world.structure.StructureRuinedVillage;
import net.minecraft.game.world.structure.StructureWell;
import net.minecraft.game.world.terrain.noise.alpha.NoiseGeneratorOctavesAlpha;

public class e extends c implements net.minecraft.a.a.e.a_2 {
	private NoiseGeneratorOctavesAlpha heightNoise;
	private NoiseGeneratorOctavesAlpha sandNoise;
	private NoiseGeneratorOctavesAlpha caveNoise;
	private NoiseGeneratorOctavesAlpha treeNoise;

	public e(net.minecraft.a.a.g world, Long seed) {
		super(world, seed);
		heightNoise = new NoiseGeneratorOctavesAlpha(rand, 8);
		sandNoise = new NoiseGeneratorOctavesAlpha(rand, 4);
		caveNoise = new NoiseGeneratorOctavesAlpha(rand, 3);
		treeNoise = new NoiseGeneratorOctavesAlpha(rand, 4);
		structures.add(new Object[] {new StructureWell(), StructureWell.RARITY});
		structures.add(new Object[] {new StructureRuinedTower(world), StructureRuinedTower.RARITY});
		structures.add(new Object[] {new StructureOceanRuin(world), StructureOceanRuin.RARITY});
		structures.add(new Object[] {new StructureRuinedVillage(world), StructureRuinedVillage.RARITY});
		structures.add(new Object[] {new StructureBedrockPillar(), 2000});
	}

	@Override
	public net.minecraft.a.a.e.d b(int chunkX, int chunkZ) {
		rand.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);
		byte[] blocks = new byte[32768];
		net.minecraft.a.a.e.d chunk = new net.minecraft.a.a.e.d(worldObj, blocks, chunkX, chunkZ);
		for (int localX = 0; localX < 16; localX++) {
			for (int localZ = 0; localZ < 16; localZ++) {
				int worldX = (chunkX << 4) + localX;
				int worldZ = (chunkZ << 4) + localZ;
				boolean sandy = sandNoise.generateNoiseOctaves(worldX / 16D, worldZ / 16D) > 0D;
				// a at y 0 is the surface height; depth is how far below it y lies, 0 at the top.
				double surface = a(worldX, 0D, worldZ);
				for (int y = 0; y < 128; y++) {
					double depth = surface - y;
					int block = 0;
					if (y == 0) {
						block = x.ak.ar;
					} else if (depth > 3D) {
						block = x.i_2.ar;
					} else if (depth >= 0D) {
						block = sandy && y < 66 ? x.t.ar : (depth < 1D && y >= 63 ? x.j.ar : x.k.ar);
					} else if (y < 64) {
						block = x.q_2.ar;
					}
					blocks[localX << 11 | localZ << 7 | y] = (byte) block;
				}
			}
		}
		generateCaves(chunkX, chunkZ, blocks);
		chunk.a();
		return chunk;
	}

	/**
	 * The column's surface height, from 2D noise over x and z, less y.
	 */
	@Override
	protected double a(double x, double y, double z) {
		return 64D + heightNoise.generateNoiseOctaves(x / 8D, z / 8D) / 12D - y;
	}

	/**
	 * Empties every cell above y 4 where the 3D noise is high, unless it is water or bedrock or
	 * lies under water, so caves cut through whatever the calling generator placed.
	 */
	public void generateCaves(int chunkX, int chunkZ, byte[] blocks) {
		double[] noise = caveNoise.generateNoiseOctaves(null, chunkX << 4, 0D, chunkZ << 4, 16, 128, 16, 0.05D, 0.1D, 0.05D);
		for (int index = 0; index < blocks.length; index++) {
			int y = index & 127;
			if (y > 4 && y < 127 && noise[index] > 2.2D && blocks[index] != x.q_2.ar && blocks[index] != x.ak.ar && blocks[index + 1] != x.q_2.ar) {
				blocks[index] = 0;
			}
		}
	}

	@Override
	public boolean a(int chunkX, int chunkZ) {
		return true;
	}

	/**
	 * Places ore veins, trees where the tree noise is high, and at most one structure from the
	 * weighted list, all drawn from rand reseeded by the chunk coordinates.
	 */
	@Override
	public void a(net.minecraft.a.a.e.a_2 provider, int chunkX, int chunkZ) {
		rand.setSeed(chunkX * 318279123L + chunkZ * 919871212L);
		int startX = chunkX << 4;
		int startZ = chunkZ << 4;
		for (int[] ore : ORES_NECESSARY) {
			for (int i = 0; i < ore[1]; i++) {
				new net.minecraft.a.a.c.b.b(ore[0]).a(worldObj, rand, startX + rand.nextInt(16), rand.nextInt(ore[2]), startZ + rand.nextInt(16));
			}
		}
		for (int[] ore : ORES_OPTIONAL) {
			if (rand.nextInt(ore[1]) == 0) {
				new net.minecraft.a.a.c.b.b(ore[0]).a(worldObj, rand, startX + rand.nextInt(16), rand.nextInt(ore[2]), startZ + rand.nextInt(16));
			}
		}
		int trees = (int) treeNoise.generateNoiseOctaves(startX / 32D, startZ / 32D);
		net.minecraft.a.a.c.b.c tree = new net.minecraft.a.a.c.b.c();
		for (int i = 0; i < trees; i++) {
			int treeX = startX + rand.nextInt(16) + 8;
			int treeZ = startZ + rand.nextInt(16) + 8;
			tree.a(1D, 1D, 1D);
			tree.a(worldObj, rand, treeX, worldObj.a(treeX, treeZ), treeZ);
		}
		Object[] row = structures.get(rand.nextInt(structures.size()));
		if (rand.nextInt((Integer) row[1]) < 2) {
			int structX = startX + rand.nextInt(16) + 8;
			int structZ = startZ + rand.nextInt(16) + 8;
			if (((GeneratedStructure) row[0]).canGenerate(worldObj, structX, worldObj.a(structX, structZ), structZ)) {
				((GeneratedStructure) row[0]).generate(worldObj, structX, worldObj.a(structX, structZ), structZ, null);
			}
		}
	}

	@Override
	public void a(boolean canAnimals) {
	}
}
