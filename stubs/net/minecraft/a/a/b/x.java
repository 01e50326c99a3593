/*
 * Stand-in for the host game client's block registry, not the real one: each block has an id, ar,
 * and a material, and the static fields are the blocks the mod names. The hooks the torch overrides
 * do nothing here.
 */
package net.minecraft.a.a.b;

import java.util.Random;

import net.minecraft.a.a.d.c;
import net.minecraft.a.a.g;

public class x {
	public static final x[] list = new x[256];
	public static final x i_2 = new x(1, c.rock), j = new x(2, c.rock), k = new x(3, c.rock), l = new x(4, c.rock),
			m = new x(5, c.rock), ak = new x(7, c.rock), p = new x(8, c.water), q_2 = new x(9, c.water),
			z = new x(11, c.water), t = new x(12, c.rock), u = new x(13, c.rock), oreGold = new x(14, c.rock),
			oreIron = new x(15, c.rock), oreCoal = new x(16, c.rock), log = new x(17, c.rock), leaves = new x(18, c.rock),
			aa = new x(24, c.rock), S = new x(37, c.n), af = new x(44, c.rock), ag = new x(45, c.rock),
			ad = new x(48, c.rock), ae = new x(49, c.rock), ah = new x(54, c.rock), oreDiamond = new x(56, c.rock),
			ao = new x(58, c.rock), al = new x(61, c.rock), doorWood = new x(64, c.n), y = new x(79, c.rock),
			B = new x(85, c.rock), chestFake = new x(95, c.rock);
	public static final x torch = new TorchBlock(50, 80);

	public final int ar;
	public final c material;
	private boolean ticks;
	private float[] bounds = {0, 0, 0, 1, 1, 1};

	protected x(int id, int texture, c material) {
		ar = id;
		this.material = material;
		list[id] = this;
	}

	private x(int id, c material) {
		this(id, 0, material);
	}

	protected void a(boolean ticks) {
		this.ticks = ticks;
	}

	public net.minecraft.a.d.b a(int x, int y, int z) {
		return new net.minecraft.a.d.b(x, y, z, x + 1, y + 1, z + 1);
	}

	/** Whether the block is a solid cube. */
	public boolean b() {
		return material.solid;
	}

	public boolean c() {
		return material.solid;
	}

	public int a() {
		return 0;
	}

	/** Whether the block may be placed at a cell: only into an empty one. */
	public boolean a(g world, int x, int y, int z) {
		return world.a(x, y, z) == 0;
	}

	public void g(g world, int x, int y, int z, int face) {
	}

	public void a(g world, int x, int y, int z, Random rand) {
	}

	public void d(g world, int x, int y, int z) {
	}

	public void b(g world, int x, int y, int z, int blockId) {
	}

	public void b(g world, int x, int y, int z, Random rand) {
	}

	/** Drops the block as an item; items on the ground are not kept here. */
	protected void f(g world, int x, int y, int z, int meta) {
	}

	protected void a(float x1, float y1, float z1, float x2, float y2, float z2) {
		bounds = new float[] {x1, y1, z1, x2, y2, z2};
	}

	/** Hits the block's box, moved to the cell, with the segment from start to end. */
	public net.minecraft.a.d.c a(g world, int x, int y, int z, net.minecraft.a.d.a_2 start, net.minecraft.a.d.a_2 end) {
		net.minecraft.a.d.b box = new net.minecraft.a.d.b(x + bounds[0], y + bounds[1], z + bounds[2], x + bounds[3], y + bounds[4], z + bounds[5]);
		return box.a(start, end) ? new net.minecraft.a.d.c(x, y, z) : null;
	}
}
