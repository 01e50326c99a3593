/*
 * Base type for structures placed into a world: subclasses override canGenerate and generate, and
 * placeStruct copies a three-dimensional array of ids into the world.
 */
package net.minecraft.game.world.structure;

import net.minecraft.a.a.g;

public class GeneratedStructure {
	public GeneratedStructure() {
		
	}
	
	public String name;
	public int width, height;
	protected int[][][] struct;
	
	public void generate(g world, int x, int y, int z, GeneratedStructure structure) {
	}
	
	public boolean canGenerate(g world, int x, int y, int z) {
		return false;
	}
	
	/**
	 * Copies the template row by row, so clearing cells in the copy leaves the template whole.
	 */
	protected static int[][][] copyStruct(int[][][] struct) {
		int[][][] copy = new int[struct.length][][];
		for(int dx = 0; dx < struct.length; dx++) {
			copy[dx] = new int[struct[dx].length][];
			for(int dy = 0; dy < struct[dx].length; dy++) {
				copy[dx][dy] = struct[dx][dy].clone();
			}
		}
		return copy;
	}
	
	/**
	 * The first index runs along x, the second along y and the third along z, each offset from the
	 * given corner; each bound is read per row, so rows may differ in length.
	 */
	public void placeStruct(g world, int[][][] struct, int x, int y, int z) {
		for(int dx = 0; dx < struct.length; dx++) {
			for(int dy = 0; dy < struct[dx].length; dy++) {
				for(int dz = 0; dz < struct[dx][dy].length; dz++) {
					world.a(x + dx, y + dy, z + dz, struct[dx][dy][dz]);
				}
			}
		}
	}
}
