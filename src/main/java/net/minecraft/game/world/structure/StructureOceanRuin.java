/*
 * Ocean ruin built from a 5x5x5 template of block ids. The constructor rolls loot and a carved
 * template into finalstr. generate places finalstr with its base five blocks below y, sets a block
 * at the template's centre column and fills it as a chest when the tile there casts to c, then
 * rolls new loot and carvings for the next placement. canGenerate accepts only spots where the
 * block below equals the x.q_2 id.
 */
package net.minecraft.game.world.structure;

import net.minecraft.a.a.b.a.c;
import net.minecraft.a.a.b.x;
import net.minecraft.a.a.g;
import net.minecraft.a.b.i;
import net.minecraft.a.b.k;

public class StructureOceanRuin extends GeneratedStructure {
	public StructureOceanRuin(g world) {
		name = "Ocean Ruin";
		width = Integer.MIN_VALUE;
		height = Integer.MIN_VALUE;
		int wall = x.l.ar;
		int fill = x.q_2.ar;
		struct = new int[][][] {
			{
				{wall,fill,fill,fill,wall},
				{wall,fill,fill,fill,wall},
				{wall,fill,fill,fill,wall},
				{fill,fill,fill,fill,fill},
				{fill,fill,fill,fill,fill}
			},
			{
				{fill,fill,fill,fill,fill},
				{fill,fill,fill,fill,fill},
				{fill,fill,fill,fill,fill},
				{fill,wall,fill,wall,fill},
				{fill,fill,fill,fill,fill}
			},
			{
				{fill,fill,fill,fill,fill},
				{fill,fill,fill,fill,fill},
				{fill,fill,fill,fill,fill},
				{fill,fill,fill,fill,fill},
				{fill,fill,wall,fill,fill}
			},
			{
				{fill,fill,fill,fill,fill},
				{fill,fill,fill,fill,fill},
				{fill,fill,fill,fill,fill},
				{fill,wall,fill,wall,fill},
				{fill,fill,fill,fill,fill}
			},
			{
				{wall,fill,fill,fill,wall},
				{wall,fill,fill,fill,wall},
				{wall,fill,fill,fill,wall},
				{fill,fill,fill,fill,fill},
				{fill,fill,fill,fill,fill}
			}
		};
		regenerateLoot(world);
		// The method carves a copy, so struct stays whole for later placements.
		finalstr = regenerateDisortions(world,struct);
	}
	
	// each entry: {item id, max count, rarity}
	private int[][] loot;
	private int[][][] finalstr;
	private int[] disortions;
	public static final int RARITY = 700;
	
	// carves a random number of empty rectangles into a copy of the given template
	private int[][][] regenerateDisortions(g world, int[][][] str) {
		int[][][] s = copyStruct(str);
		disortions = new int[6];
		// Slot 0 is the number of rectangles, 0 to 4; slots 1 to 5 are drawn again for each
		// rectangle inside the loop.
		disortions[0] = world.f.nextInt(5);
		disortions[1] = world.f.nextInt(s.length);
		disortions[2] = world.f.nextInt(s[disortions[1]][0].length);
		disortions[3] = world.f.nextInt(s[disortions[1]].length);
		disortions[4] = world.f.nextInt(s[disortions[1]][0].length);
		disortions[5] = world.f.nextInt(s[disortions[1]].length);
		for(int count = 0; count < disortions[0]; count++) {
			disortions[1] = world.f.nextInt(s.length);
			disortions[2] = world.f.nextInt(s[disortions[1]][0].length);
			disortions[3] = world.f.nextInt(s[disortions[1]].length);
			disortions[4] = world.f.nextInt(s[disortions[1]][0].length);
			disortions[5] = world.f.nextInt(s[disortions[1]].length);
			// Each rectangle sets id 0 in layer disortions[1] for z below disortions[2] and y
			// below disortions[3], counted from 0; for example, 2 and 3 clear six ids.
			for(int k = 0; k < disortions[2]; k++) {
				for(int l = 0; l < disortions[3]; l++) {
					s[disortions[1]][l][k] = 0;
				}
			}
		}
		return s;
	}
	
	private void regenerateLoot(g world) {
		// Counts are rolled here; for example, nextInt(48)+1 gives 1 to 48.
		loot = new int[][] {
				{x.u.ar,world.f.nextInt(48) + 1,1},
				{i.A.ar,world.f.nextInt(32) + 1,11},
				{i.l.ar,world.f.nextInt(5) + 1,25},
				{i.m.ar,world.f.nextInt(3) + 1,50},
				{i.k.ar,world.f.nextInt(2) + 1,100},
		};
	}
	
	@Override
	public boolean canGenerate(g world, int x, int y, int z) {
		return world.a(x, y-1, z) == net.minecraft.a.a.b.x.q_2.ar;
	}
	
	@Override
	public void generate(g world, int x, int y, int z, GeneratedStructure structure) {
		super.placeStruct(world, finalstr, x, y - 5, z);
		world.c(x + 2, y - 5, z + 2, net.minecraft.a.a.b.x.ah.ar);
		try {c chest = (c) world.i(x + 2, y - 5, z + 2);
			for(int slot = 0; slot < loot.length; slot++) {
				// A slot is filled when nextInt(rarity) is 0 or 1, so rarities 1 and 11 give
				// always and 2 in 11, and rarity 100 gives 2 in 100.
				if(world.f.nextInt(loot[slot][2]) <= 1) {
					chest.a(slot, new k(loot[slot][0], loot[slot][1]));
				}
			}
		} catch(ClassCastException e) {
			// When the tile is not a c, the cast fails and only this message is printed; the
			// blocks already placed remain.
			System.out.println("structure has been cut by the height limit, and no loot generated");
		}
		// Rerolled after each placement so the next ruin gets fresh counts and carvings.
		regenerateLoot(world);
		finalstr = regenerateDisortions(world, struct);
	}

}
