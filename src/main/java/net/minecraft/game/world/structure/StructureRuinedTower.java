/*
 * Builds a seven-layer template from the wall, decor and feature values. Before each placement it
 * clears random rectangles anchored at a corner of one layer and rolls a new loot table. The
 * template struct, the damaged layout finalstr and the loot rows are shared by the constructor and
 * generate. generate places whatever was prepared earlier, puts either a chestFake value or a
 * filled container at the top, then rerolls both for the next call. canGenerate screens a
 * candidate position by the cell below it and by its y and z.
 */
package net.minecraft.game.world.structure;

import net.minecraft.a.a.b.a.c;
import net.minecraft.a.a.b.x;
import net.minecraft.a.a.g;
import net.minecraft.a.b.i;
import net.minecraft.a.b.k;

public class StructureRuinedTower extends GeneratedStructure {

	public static final int RARITY = 500;

	/**
	 * One row per possible reward, as {ar value, count, odds divisor}; the row index is also the
	 * slot the reward goes into.
	 */
	private int[][] loot;
	private int[] disortions;
	/**
	 * The layout generate places: a cleared copy of struct from regenerateDisortions.
	 */
	private int[][][] finalstr;

	public StructureRuinedTower(g world) {
		this.name = "Ruined Tower";
		this.width = Integer.MIN_VALUE;
		this.height = Integer.MIN_VALUE;

		int wall = x.l.ar;
		int decor = x.ad.ar;
		int feature = x.af.ar;

		// Seven layers of 21 rows by 7 columns, where 0 marks a gap. The outer layers are solid
		// with decor spots and a ragged row 20. The five inner layers are hollow with diagonal
		// runs of wall that shift between layers.
		this.struct = new int[][][]{
				{
						{0, wall, wall, wall, wall, wall, 0},
						{0, wall, wall, 0,    wall, wall, 0},
						{0, wall, wall, 0,    wall, wall, 0},
						{0, wall, wall, wall, wall, wall, 0},
						{0, wall, wall, wall, wall, wall, 0},
						{0, wall, wall, wall, wall, wall, 0},
						{0, wall, decor, wall, wall, wall,  0},
						{0, wall, wall, wall, wall, wall,  0},
						{0, wall, wall, wall, decor, wall,  0},
						{0, wall, decor, wall, wall, wall,  0},
						{0, wall, wall, wall, decor, wall,  0},
						{0, wall, wall, wall, wall, wall,  0},
						{0, wall, wall, wall, decor, wall, 0},
						{0, wall, wall, wall, wall, wall, 0},
						{0, wall, wall, decor, wall, wall,  0},
						{0, wall, wall, decor, wall, wall,  0},
						{0, wall, wall, wall, wall, wall, 0},
						{0, wall, wall, wall, wall, wall,  0},
						{0, wall, wall, wall, decor, wall,  0},
						{0, wall, wall, decor, wall, wall,  0},
						{wall, 0, wall, 0, wall, 0, wall},

				},
				{
						{wall, wall, wall, wall, wall, wall, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, feature, 0, 0,  decor},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0,  decor},
						{wall, 0, 0, 0, 0, 0, wall},
						{decor, 0, 0, 0, 0, 0,  wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{decor, 0, 0, 0, 0, 0,  wall},
						{wall, 0, 0, 0, 0, 0, decor},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, wall, wall, wall, wall, wall, wall},
						{0, 0, 0,  0, 0, 0, 0},
				},


				{
						{wall, wall, wall, wall, wall, wall, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{decor, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, decor},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, decor},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, wall, wall},
						{wall, 0, 0, 0, wall, 0, wall},
						{decor, 0, 0, wall, 0, 0, decor},
						{wall, wall, wall, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
				},


				{
						{wall, wall, wall, wall, wall, wall, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, decor},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, wall, 0, 0, 0, 0, wall},
						{wall, 0, wall, 0, 0, 0, decor},
						{wall, 0, 0, wall, 0, 0, wall},
						{wall, 0, 0, 0, wall, 0, wall},
						{wall, 0, 0, 0, 0, wall, wall},
						{wall, 0, 0, 0, 0, 0, decor},
						{wall, 0, 0, 0, 0, 0, decor},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, wall, wall, wall, wall, wall, wall},
						{0, 0, 0,  0, 0, 0, 0},
				},


				{
						{wall, wall, wall, wall, wall, wall, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, wall, wall},
						{decor, 0, 0, 0, wall, 0, wall},
						{decor, 0, 0, wall, 0, 0, wall},
						{wall, 0, wall, 0, 0, 0, wall},
						{wall, wall, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{decor, 0, 0, 0, 0, 0,  wall},
						{decor, 0, 0, 0, 0, 0,  wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{wall, 0, 0, 0, 0, 0, wall},
						{decor, wall, wall, wall, wall, wall, wall},
						{wall, 0, 0, 0, 0, 0, wall},
				},

				{
						{wall, wall, wall, wall, wall, wall, wall},
						{wall, wall, 0, 0, 0, 0,  wall},
						{wall, 0, wall, 0, 0, 0,  wall},
						{wall, 0, 0, wall, 0, 0,  wall},
						{wall, 0, 0, 0, wall, 0,  wall},
						{wall, 0, 0, 0, 0, wall,  wall},
						{wall, 0, 0, 0, 0, 0,  wall},
						{wall, 0, 0, 0, 0, 0,  wall},
						{wall, 0, 0, 0, 0, 0,  wall},
						{wall, 0, 0, 0, 0, 0,  wall},
						{wall, 0, 0, 0, 0, 0,  wall},
						{wall, 0, 0, 0, 0, 0,  wall},
						{wall, 0, 0, 0, 0, 0,  wall},
						{wall, 0, 0, 0, 0, 0,  wall},
						{wall, 0, 0, 0, 0, 0,  wall},
						{wall, 0, 0, 0, 0, 0,  decor},
						{wall, 0, 0, 0, 0, 0, decor},
						{wall, 0, 0, 0, 0, 0,  wall},
						{wall, 0, 0, 0, 0, 0,  wall},
						{decor, wall, wall, wall, decor, wall, wall},
						{0, 0, 0,  0, 0, 0, 0},
				},

				{
						{0, wall, wall, wall, wall, wall, 0},
						{0, wall, wall, wall, wall, wall, 0},
						{0, wall, wall, wall, wall, wall, 0},
						{0, wall, wall, wall, decor, wall, 0},
						{0, wall, wall, wall, wall, wall, 0},
						{0, wall, wall, wall, decor, wall, 0},
						{0, wall, wall, wall, wall, wall, 0},
						{0, wall, decor, wall, wall, wall,  0},
						{0, wall, wall, wall, wall, wall,  0},
						{0, wall, wall, wall, wall, wall,  0},
						{0, wall, decor, wall, wall, wall,  0},
						{0, wall, wall, wall, decor, wall,  0},
						{0, wall, wall, wall, wall, wall,  0},
						{0, wall, wall, wall, decor, wall, 0},
						{0, wall, wall, wall, wall, wall, 0},
						{0, wall, wall, wall, wall, wall, 0},
						{0, wall, wall, wall, wall, wall, 0},
						{0, wall, wall, decor, wall, wall,  0},
						{0, wall, decor, wall, decor, wall,  0},
						{0, wall, wall, wall, wall, wall,  0},
						{wall, 0, wall, 0, wall, 0, wall},		
				},


		};

		// Both must run before the first generate, which reads loot and finalstr and places the
		// tower prepared here.
		this.regenerateLoot(world);
		this.finalstr = regenerateDisortions(world, struct);
	}

	private int[][][] regenerateDisortions(g world, int[][][] struct) {
		// Cells are cleared in a copy, so each reroll starts from the whole template.
		int[][][] struct2 = copyStruct(struct);
		this.disortions = new int[6];
		// 0 to 4 passes; with 0 the template comes back unchanged.
		this.disortions[0] = world.f.nextInt(5);
		this.disortions[1] = world.f.nextInt(struct2.length);
		this.disortions[2] = world.f.nextInt(struct2[this.disortions[1]][0].length);
		this.disortions[3] = world.f.nextInt(struct2[this.disortions[1]].length);
		this.disortions[4] = world.f.nextInt(struct2[this.disortions[1]][0].length);
		this.disortions[5] = world.f.nextInt(struct2[this.disortions[1]].length);

		// Each pass draws a layer (0..6), a column count (0..6) and a row count (0..20) from that
		// layer's size; a 0 for either count clears nothing.
		for(int pass = 0; pass < this.disortions[0]; pass++) {
			this.disortions[1] = world.f.nextInt(struct2.length);
			this.disortions[2] = world.f.nextInt(struct2[this.disortions[1]][0].length);
			this.disortions[3] = world.f.nextInt(struct2[this.disortions[1]].length);
			this.disortions[4] = world.f.nextInt(struct2[this.disortions[1]][0].length);
			this.disortions[5] = world.f.nextInt(struct2[this.disortions[1]].length);

			// The cleared block always starts at row 0, column 0. For example, layer 3 with 4
			// columns and 10 rows zeroes rows 0 to 9 by columns 0 to 3, which is 40 cells. Passes
			// may overlap or hit the same layer again.
			for(int column = 0; column < this.disortions[2]; column++) {
				for(int row = 0; row < this.disortions[3]; row++) {
					struct2[this.disortions[1]][row][column] = 0;
				}
			}
		}


		return struct2;
	}

	private void regenerateLoot(g world) {
		// Counts are fixed at roll time, e.g. 1 to 48 for the first entry. generate adds an entry
		// when nextInt(divisor) is 0 or 1: divisor 1 always passes, and the rest pass 2 in 11, 2
		// in 25, 1 in 25 and 1 in 50.
		this.loot = new int[][]{
				{x.k.ar, world.f.nextInt(48)+1, 1},
				{i.A.ar, world.f.nextInt(32)+1, 11},
				{i.l.ar, world.f.nextInt(5)+1, 25},
				{i.m.ar, world.f.nextInt(3)+1, 50},
				{i.k.ar, world.f.nextInt(2)+1, 100},

		};
	}

    @Override
    public boolean canGenerate(g world, int x, int y, int z) {
        boolean ok = true;

        // A cell below that is 0 or the ar of x.q_2, x.z or x.y refuses the spot.
        if((world.a(x, (y-1), z) == 0)
                || (world.a(x, (y-1), z) == net.minecraft.a.a.b.x.q_2.ar)
                || (world.a(x, (y-1), z) == net.minecraft.a.a.b.x.z.ar)
                || (world.a(x, (y-1), z) == net.minecraft.a.a.b.x.y.ar)) {
            ok = false;
        }

        if(y >= 128)
        {
        	ok = false;
        }

        // Two exact z values are refused as well. No check returns early, so any single failure
        // leaves ok false.
        if(z == 364 || z == 370)
        {
        	ok = false;
        }


        return ok;
    }

    @Override
    public void generate(g world, int x, int y, int z, GeneratedStructure structure) {
        // The base sits one below the given y, and the layout is finalstr from the previous roll.
        super.placeStruct(world, this.finalstr, x, y-1, z);

		int block = net.minecraft.a.a.b.x.ah.ar;
		// One flip decides both the value written at the top spot and whether loot is added: true
		// writes x.chestFake.ar with no loot, false writes x.ah.ar and fills it.
		boolean fakeChest = world.f.nextBoolean();

		if (fakeChest)
			block = net.minecraft.a.a.b.x.chestFake.ar;

		world.c(x+3, y+19, z+3, block);

		if (!fakeChest)
			try {
				// If world.i here is not a c, the cast throws and the catch prints a message
				// instead, so generation finishes without loot.
				c inventory = (c) world.i(x+3, y+19, z+3);

				for (int i = 0; i < this.loot.length; i++) {
					// Each entry uses its own index as the slot, so two entries never land in the
					// same slot.
					if (world.f.nextInt(this.loot[i][2]) <= 1)
						inventory.a(i, new k(this.loot[i][0], this.loot[i][1]));
				}
			} catch (java.lang.ClassCastException problem) {
				System.out.println("structure has been cut by the height limit, and no loot generated");
			}

		// Rerolling after placement prepares the next tower.
		this.regenerateLoot(world);
		this.finalstr = this.regenerateDisortions(world, this.struct);
    }
}
