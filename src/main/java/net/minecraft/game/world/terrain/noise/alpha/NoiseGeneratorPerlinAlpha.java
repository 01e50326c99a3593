/*
 * Gradient noise for one octave. The Random given shuffles the permutation table and picks an
 * offset on each axis, so one Random state gives one noise field.
 */
package net.minecraft.game.world.terrain.noise.alpha;

import java.util.Random;

public class NoiseGeneratorPerlinAlpha extends NoiseGeneratorAlpha {
	private final int[] permutations = new int[512];
	private final double xCoord, yCoord, zCoord;

	public NoiseGeneratorPerlinAlpha(Random random) {
		xCoord = random.nextDouble() * 256.0D;
		yCoord = random.nextDouble() * 256.0D;
		zCoord = random.nextDouble() * 256.0D;
		for (int i = 0; i < 256; i++) {
			permutations[i] = i;
		}
		for (int i = 0; i < 256; i++) {
			int j = random.nextInt(256 - i) + i;
			int swap = permutations[i];
			permutations[i] = permutations[j];
			permutations[j] = swap;
			permutations[i + 256] = permutations[i];
		}
	}

	/**
	 * Noise at one point, between about -1 and 1.
	 */
	public double generateNoise(double x, double y, double z) {
		x += xCoord;
		y += yCoord;
		z += zCoord;
		int cellX = (int) Math.floor(x), cellY = (int) Math.floor(y), cellZ = (int) Math.floor(z);
		x -= cellX;
		y -= cellY;
		z -= cellZ;
		cellX &= 255;
		cellY &= 255;
		cellZ &= 255;
		double u = fade(x), v = fade(y), w = fade(z);
		int a = permutations[cellX] + cellY, aa = permutations[a] + cellZ, ab = permutations[a + 1] + cellZ;
		int b = permutations[cellX + 1] + cellY, ba = permutations[b] + cellZ, bb = permutations[b + 1] + cellZ;
		return lerp(w,
				lerp(v, lerp(u, grad(aa, x, y, z), grad(ba, x - 1, y, z)), lerp(u, grad(ab, x, y - 1, z), grad(bb, x - 1, y - 1, z))),
				lerp(v, lerp(u, grad(aa + 1, x, y, z - 1), grad(ba + 1, x - 1, y, z - 1)), lerp(u, grad(ab + 1, x, y - 1, z - 1), grad(bb + 1, x - 1, y - 1, z - 1))));
	}

	public double generateNoise(double x, double z) {
		return generateNoise(x, 0.0D, z);
	}

	/**
	 * Adds this octave, divided by scale, to every cell of a sizeX by sizeZ by sizeY grid stored
	 * with y innermost, sampling (x + i) * scaleX and likewise on each axis.
	 */
	public void generateNoise(double[] noiseArray, double x, double y, double z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ, double scale) {
		int index = 0;
		for (int i = 0; i < sizeX; i++) {
			for (int k = 0; k < sizeZ; k++) {
				for (int j = 0; j < sizeY; j++) {
					noiseArray[index++] += generateNoise((x + i) * scaleX, (y + j) * scaleY, (z + k) * scaleZ) / scale;
				}
			}
		}
	}

	private static double fade(double t) {
		return t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
	}

	private static double lerp(double t, double from, double to) {
		return from + t * (to - from);
	}

	private double grad(int index, double x, double y, double z) {
		int hash = permutations[index] & 15;
		double u = hash < 8 ? x : y;
		double v = hash < 4 ? y : (hash == 12 || hash == 14 ? x : z);
		return ((hash & 1) == 0 ? u : -u) + ((hash & 2) == 0 ? v : -v);
	}
}
