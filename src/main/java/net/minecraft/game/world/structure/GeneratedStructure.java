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
		return;
	}
	
	public boolean canGenerate(g world, int x, int y, int z) {
		return false;
	}
	
	/**
	 * Copies the template row by row, so clearing cells in the copy leaves the template whole.
	 */
	protected static int[][][] copyStruct(int[][][] struct) {
		int[][][] copy = new int[struct.length][][];
		for(int j1 = 0; j1 < struct.length; j1++) {
			copy[j1] = new int[struct[j1].length][];
			for(int k1 = 0; k1 < struct[j1].length; k1++) {
				copy[j1][k1] = struct[j1][k1].clone();
			}
		}
		return copy;
	}
	
	/**
	 * The first index runs along x, the second along y and the third along z, each offset from the
	 * given corner; each bound is read per row, so rows may differ in length.
	 */
	public void placeStruct(g world, int[][][] struct, int x, int y, int z) {
		int j = x;
		int k = y;
		int l = z;
		for(int j1 = 0; j1 < struct.length; j1++) {
			for(int k1 = 0; k1 < struct[j1].length; k1++) {
				for(int l1 = 0; l1 < struct[j1][k1].length; l1++) {
					world.a(j + j1, k + k1, l + l1, struct[j1][k1][l1]);
				}
			}
		}
	}
}
