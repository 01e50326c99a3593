/*
 * Fractal noise: one gradient noise octave per count, each built from the given Random in order.
 * Each later octave samples at half the frequency with twice the weight.
 */
package net.minecraft.game.world.terrain.noise.vanilla;

import java.util.Random;

import net.minecraft.game.world.terrain.noise.alpha.NoiseGeneratorPerlinAlpha;

public class NoiseGeneratorOctavesVanilla {
	private final NoiseGeneratorPerlinAlpha[] generatorCollection;

	public NoiseGeneratorOctavesVanilla(Random random, int octaves) {
		generatorCollection = new NoiseGeneratorPerlinAlpha[octaves];
		for (int i = 0; i < octaves; i++) {
			generatorCollection[i] = new NoiseGeneratorPerlinAlpha(random);
		}
	}

	public double generateNoiseOctaves(double x, double y, double z) {
		double noise = 0.0D;
		double scale = 1.0D;
		for (NoiseGeneratorPerlinAlpha generator : generatorCollection) {
			noise += generator.generateNoise(x * scale, y * scale, z * scale) / scale;
			scale /= 2.0D;
		}
		return noise;
	}

	public double noiseGenerator(double x, double z) {
		return generateNoiseOctaves(x, 0.0D, z);
	}
}
