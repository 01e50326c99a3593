/*
 * Fractal noise seeded from the current world's seed and the octave count, so one seed gives one
 * world.
 */
package net.minecraft.game.world.terrain.noise.perlin2d;

import java.util.Random;

import net.minecraft.a.a.g;
import net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla;

public class NoiseGeneratorOctaves2D extends NoiseGeneratorOctavesVanilla {
	public NoiseGeneratorOctaves2D(int octaves) {
		super(new Random(g.staticWorld.seed * 31L + octaves), octaves);
	}

	public double generateNoise(double x, double y, double z) {
		return generateNoiseOctaves(x, y, z);
	}

	public double generateNoise(double x, double z) {
		return noiseGenerator(x, z);
	}
}
