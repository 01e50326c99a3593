/*
 * Wall- or floor-mounted block whose metadata 1 to 5 records which neighbour holds it: 1 the x-1
 * side, 2 x+1, 3 z-1, 4 z+1, 5 the block below. Placement sets that value from the clicked face,
 * and a tick fills it in while it is still 0. A neighbour change removes the block once its
 * recorded support fails, and both the hit box and the particle position follow the value.
 */
package net.minecraft.a.a.b;

import java.util.Random;

import net.minecraft.a.a.g;

public final class TorchBlock extends x {
	protected TorchBlock(int i, int j) {
		super(50, 80, net.minecraft.a.a.d.c.n);
		a(true);
	}

	public final net.minecraft.a.d.b a(int x, int y, int z) {
		return null;
	}

	public final boolean b() {
		return false;
	}

	public final boolean c() {
		return false;
	}

	public final int a() {
		return 2;
	}

	public final boolean a(g world, int x, int y, int z) {
		// Any of the four side neighbours or the block below passing world.k is enough here,
		// whichever side the metadata records.
		return world.k(x - 1, y, z) || world.k(x + 1, y, z) || world.k(x, y, z - 1) || world.k(x, y, z + 1) || world.k(x, y - 1, z);
	}

	/**
	 * Face 1 maps to 5, 2 to 4, 3 to 3, 4 to 2 and 5 to 1, each only when the matching neighbour
	 * passes k; otherwise the stored metadata is written back unchanged.
	 */
	public final void g(g world, int x, int y, int z, int face) {
		int meta = world.d(x, y, z);
		if(face == 1 && world.k(x, y - 1, z)) {
			meta = 5;
		}

		if(face == 2 && world.k(x, y, z + 1)) {
			meta = 4;
		}

		if(face == 3 && world.k(x, y, z - 1)) {
			meta = 3;
		}

		if(face == 4 && world.k(x + 1, y, z)) {
			meta = 2;
		}

		if(face == 5 && world.k(x - 1, y, z)) {
			meta = 1;
		}
		world.b(x, y, z, meta);
	}
	
	public final void a(g world, int x, int y, int z, Random rand) {
		super.a(world, x, y, z, rand);
		// Metadata 0 means no side has been chosen yet, so d picks one.
		if(world.d(x, y, z) == 0) {
			d(world, x, y, z);
		}
	}

	/**
	 * Sides are tried in a fixed order, so if both the x-1 neighbour and the block below hold, the
	 * metadata becomes 1.
	 */
	public final void d(g world, int x, int y, int z) {
		if(world.k(x - 1, y, z)) {
			world.b(x, y, z, 1);
		} else if(world.k(x + 1, y, z)) {
			world.b(x, y, z, 2);
		} else if(world.k(x, y, z - 1)) {
			world.b(x, y, z, 3);
		} else if(world.k(x, y, z + 1)) {
			world.b(x, y, z, 4);
		} else if(world.k(x, y - 1, z)) {
			world.b(x, y, z, 5);
		}
		// If no side held, e removes the block.
		e(world, x, y, z);
	}

	public final void b(g world, int x, int y, int z, int blockId) {
		// e first removes the block when nothing at all holds it, and only then is the recorded
		// side checked.
		if(e(world, x, y, z)) {
			int meta = world.d(x, y, z);
			boolean flag = false;
			if(!world.k(x - 1, y, z) && meta == 1) {
				flag = true;
			}
			if(!world.k(x + 1, y, z) && meta == 2) {
				flag = true;
			}
			if(!world.k(x, y, z - 1) && meta == 3) {
				flag = true;
			}
			if(!world.k(x, y, z + 1) && meta == 4) {
				flag = true;
			}
			if(!world.k(x, y - 1, z) && meta == 5) {
				flag = true;
			}
			// For example, metadata 5 with the block below gone removes the block even while a
			// side wall still passes k; metadata 0 or above 5 never sets flag.
			if(flag) {
				f(world, x, y, z, world.d(x, y, z));
				world.c(x, y, z, 0);
			}
		}
	}

	private boolean e(g world, int x, int y, int z) {
		if(!a(world, x, y, z)) {
			f(world, x, y, z, world.d(x, y, z));
			world.c(x, y, z, 0);
			return false;
		} else {
			return true;
		}
	}

	public final net.minecraft.a.d.c a(g world, int x, int y, int z, net.minecraft.a.d.a_2 start, net.minecraft.a.d.a_2 end) {
		int meta = world.d(x, y, z);
		if(meta == 1) {
			// Each wall case gets a 0.3-wide box pressed against that wall, 0.2 to 0.8 high; any
			// other value gets the centred 0.2-square box from 0 to 0.6.
			a(0.0F, 0.2F, 0.35F, 0.3F, 0.8F, 0.65F);
		} else if(meta == 2) {
			a(0.7F, 0.2F, 0.35F, 1.0F, 0.8F, 0.65F);
		} else if(meta == 3) {
			a(0.35F, 0.2F, 0.0F, 0.65F, 0.8F, 0.3F);
		} else if(meta == 4) {
			a(0.35F, 0.2F, 0.7F, 0.65F, 0.8F, 1.0F);
		} else {
			a(0.4F, 0.0F, 0.4F, 0.6F, 0.6F, 0.6F);
		}
		return super.a(world, x, y, z, start, end);
	}

	public final void b(g world, int x, int y, int z, Random rand) {
		int meta = world.d(x, y, z);
		double px = x + 0.5;
		double py = y + 0.7;
		double pz = z + 0.5;
		// Particles start 0.7 up the cell; wall cases move 0.27 toward the holding side and 0.22
		// higher, so metadata 1 at x 10 gives x 10.23.
		if(meta == 1) {
			world.a("smoke", px - 0.27, py + 0.22, pz, 0.0, 0.0, 0.0);
			world.a("flame", px - 0.27, py + 0.22, pz, 0.0, 0.0, 0.0);
			return;
		}
		if(meta == 2) {
			world.a("smoke", px + 0.27, py + 0.22, pz, 0.0, 0.0, 0.0);
			world.a("flame", px + 0.27, py + 0.22, pz, 0.0, 0.0, 0.0);
			return;
		}
		if(meta == 3) {
			world.a("smoke", px, py + 0.22, pz - 0.27, 0.0, 0.0, 0.0);
			world.a("flame", px, py + 0.22, pz - 0.27, 0.0, 0.0, 0.0);
			return;
		}
		if(meta == 4) {
			world.a("smoke", px, py + 0.22, pz + 0.27, 0.0, 0.0, 0.0);
			world.a("flame", px, py + 0.22, pz + 0.27, 0.0, 0.0, 0.0);
			return;
		} else {
			world.a("smoke", px, py, pz, 0.0, 0.0, 0.0);
			world.a("flame", px, py, pz, 0.0, 0.0, 0.0);
			return;
		}
	}
}
