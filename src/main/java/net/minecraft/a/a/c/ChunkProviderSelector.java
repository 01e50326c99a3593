/*
 * Keeps a registry of generator classes by name and one shared current name. Each instance builds
 * the named generator by reflection and forwards every chunk call to it.
 */
package net.minecraft.a.a.c;

import java.util.LinkedHashMap;

// Delegates all generation to the generator registered under currentGen.
public class ChunkProviderSelector extends c implements net.minecraft.a.a.e.a_2 {
	public c worldGen;
	public static String currentGen;
	public ChunkProviderSelector(net.minecraft.a.a.g world, long l) {
		super(world, l);
		
		// The class needs a public constructor taking g and Long. Any failure, an unknown name
		// included, is thrown here rather than left as a null worldGen.
		try {
			worldGen = (c) GENERATORS.get(currentGen).
				getConstructor(net.minecraft.a.a.g.class, Long.class).
				newInstance(worldObj, seed);
		} catch (Exception e) {
			throw new IllegalArgumentException("No generator " + currentGen, e);
		}
		
	}
	public ChunkProviderSelector(net.minecraft.a.a.g world, long l, String which) {
		super(world, l);
		// The name is static, so setting it here also changes what later instances and getSpawnXZ
		// use.
		ChunkProviderSelector.currentGen = which;
		
		try {
			worldGen = (c) GENERATORS.get(currentGen).
				getConstructor(net.minecraft.a.a.g.class, Long.class).
				newInstance(worldObj, seed);
		} catch (Exception e) {
			throw new IllegalArgumentException("No generator " + currentGen, e);
		}
		
	}
	public net.minecraft.a.a.e.d b(int x, int y) {
		return worldGen.b(x, y);
	}

	protected double a(double x, double y, double z) {
		return worldGen.a(x, y, z);
	}

	public boolean a(int x, int y) {
		return worldGen.a(x, y);
	}

	public void a(net.minecraft.a.a.e.a_2 s, int x, int y) {
		worldGen.a(s, x, y);
	}

	public void a(boolean canAnimals) {
		worldGen.a(canAnimals);
	}
	
	public static int[] getSpawnXZ() {
		int[] xz = new int[] {0, 0};
		// currentGen must not be null here, and only "custom" gets the fixed spawn point.
		if(currentGen.equals("custom")) {
			xz[0] = 12550800;
			xz[1] = 12550800;
		}
		return xz;
	}
	/**
	 * Insertion order is kept, so iteration yields custom, old, alpha, vanilla.
	 */
	public static LinkedHashMap<String, Class> GENERATORS = new LinkedHashMap<String, Class>();
	static {
		GENERATORS.put("custom", ChunkProviderCustom.class);
		GENERATORS.put("old", f.class);
		GENERATORS.put("alpha", e.class);
		GENERATORS.put("vanilla", g.class);
		
		// default:
		currentGen = "old";
	}
	
	
}
