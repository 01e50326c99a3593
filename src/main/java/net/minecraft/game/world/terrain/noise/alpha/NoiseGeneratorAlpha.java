/*
 * Base of the alpha noise generators.
 */
package net.minecraft.game.world.terrain.noise.alpha;

public abstract class NoiseGeneratorAlpha {
}
