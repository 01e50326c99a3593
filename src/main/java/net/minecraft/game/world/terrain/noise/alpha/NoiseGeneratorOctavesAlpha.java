/*
 * Builds fractal noise by summing one Perlin generator per octave, each seeded from the shared
 * Random in order. Both methods halve a scale after each octave, so later octaves sample lower
 * frequencies; the 2D method also divides each result by that scale, which weights later octaves
 * more.
 */
package net.minecraft.game.world.terrain.noise.alpha;

import java.util.Random;

import net.minecraft.a.a.g;

public class NoiseGeneratorOctavesAlpha extends NoiseGeneratorAlpha
{
    private NoiseGeneratorPerlinAlpha[] generatorCollection;
    
    private int octaves;

    public NoiseGeneratorOctavesAlpha(Random random, int octaves)
    {
        this.octaves = octaves;
        this.generatorCollection = new NoiseGeneratorPerlinAlpha[octaves];

        // With zero octaves, both methods return zero noise.
        for(int i = 0; i < octaves; ++i)
            this.generatorCollection[i] = new NoiseGeneratorPerlinAlpha(random);
    }

    public double generateNoiseOctaves(double x, double z)
    {
        double noise = 0.0D;
        double scale = 1.0D;

        for(int i = 0; i < this.octaves; ++i) {
            // For example, the third octave has scale 0.25, so it samples at x*0.25, z*0.25 and
            // its result is multiplied by 4.
            noise += this.generatorCollection[i].generateNoise(x * scale, z * scale) / scale;
            scale /= 2.0D;
        }

        // With far lands disabled, wrap the noise value into a bounded range
        if(!g.staticWorld.settings.v_farlands) {
            // Java's % keeps the sign of noise, so negative sums stay negative.
            noise %= 1.6777216E7D;
        }

        return noise;
    }

    public double[] generateNoiseOctaves(double[] noiseArray, double x, double y, double z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ)
    {
        // A supplied array is zeroed and reused instead of being reallocated.
        if(noiseArray == null)
            noiseArray = new double[sizeX * sizeY * sizeZ];
        else
            for(int i = 0; i < noiseArray.length; ++i)
                noiseArray[i] = 0.0D;

        double scale = 1.0D;

        for(int i = 0; i < this.octaves; ++i) {
            // The halving scale shrinks the step on every axis and is also passed to the octave as
            // its last argument.
            this.generatorCollection[i].generateNoise(noiseArray, x, y, z, sizeX, sizeY, sizeZ, scaleX * scale, scaleY * scale, scaleZ * scale, scale);
            scale /= 2.0D;
        }

        return noiseArray;
    }
}
