/*
 * Stand-in for the host game client's chunk: the 16 x 16 x 128 block ids in the layout
 * x << 11 | z << 7 | y, their metadata and the height of each column.
 */
package net.minecraft.a.a.e;

public class d {
	public final byte[] blocks;
	public final byte[] meta = new byte[32768];
	public final int[] heights = new int[256];
	public final int xPosition, zPosition;

	public d(net.minecraft.a.a.g world, byte[] blocks, int x, int z) {
		this.blocks = blocks;
		xPosition = x;
		zPosition = z;
	}

	/** Works out every column's height. */
	public void a() {
		for (int i = 0; i < 256; i++) column(i >> 4, i & 15);
	}

	public void column(int x, int z) {
		int y = 127;
		while (y >= 0 && blocks[x << 11 | z << 7 | y] == 0) y--;
		heights[x << 4 | z] = y + 1;
	}
}
