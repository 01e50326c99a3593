/*
 * Holds one fixed four-layer template of wall and fill values and places it unchanged wherever the
 * ground check passes. No randomness or per-call state is involved. The constructor builds struct
 * once, canGenerate looks only at the cell under the position, and generate places struct five
 * below the given y.
 */
package net.minecraft.game.world.structure;

import net.minecraft.a.a.b.x;
import net.minecraft.a.a.g;

public class StructureWell extends GeneratedStructure {

    public static final int RARITY = 1000;

    public StructureWell()
    {
        this.name = "Well";
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;

        int wall = x.i_2.ar;
        int fill = x.q_2.ar;

        // Four layers of 9 rows by 4 columns, with rows 0 and 8 all wall. Each inner layer holds a
        // 2 by 3 patch of fill in rows 1 to 3, 12 fill cells in all. Rows 5 to 7 are fully 0 in
        // the inner layers, while the outer layers keep wall at both edges.
        this.struct = new int[][][] {
                {
                        {wall, wall, wall, wall},
                        {wall, wall, wall, wall},
                        {wall, wall, wall, wall},
                        {wall, wall, wall, wall},
                        {wall, wall, wall, wall},
                        {wall, 0, 0, wall},
                        {wall, 0, 0, wall},
                        {wall, 0, 0, wall},
                        {wall, wall, wall, wall},
                },
                {
                        {wall, wall, wall, wall},
                        {wall, fill, fill, wall},
                        {wall, fill, fill, wall},
                        {wall, fill, fill, wall},
                        {wall, 0, 0, wall},
                        {0, 0, 0, 0},
                        {0, 0, 0, 0},
                        {0, 0, 0, 0},
                        {wall, wall, wall, wall},
                },
                {
                        {wall, wall, wall, wall},
                        {wall, fill, fill, wall},
                        {wall, fill, fill, wall},
                        {wall, fill, fill, wall},
                        {wall, 0, 0, wall},
                        {0, 0, 0, 0},
                        {0, 0, 0, 0},
                        {0, 0, 0, 0},
                        {wall, wall, wall, wall},
                },
                {
                        {wall, wall, wall, wall},
                        {wall, wall, wall, wall},
                        {wall, wall, wall, wall},
                        {wall, wall, wall, wall},
                        {wall, wall, wall, wall},
                        {wall, 0, 0, wall},
                        {wall, 0, 0, wall},
                        {wall, 0, 0, wall},
                        {wall, wall, wall, wall},
                },
        };
    }

    @Override
    public boolean canGenerate(g world, int x, int y, int z) {
    	boolean ok = true;
    	
    	// The cell below must not be 0 or the ar of x.q_2, x.z or x.y. x.q_2.ar is also this
    	// well's fill value. Unlike the tower, there is no y or z limit.
    	if((world.a(x, (y-1), z) == 0)
    			|| (world.a(x, (y-1), z) == net.minecraft.a.a.b.x.q_2.ar)
    			|| (world.a(x, (y-1), z) == net.minecraft.a.a.b.x.z.ar)
    			|| (world.a(x, (y-1), z) == net.minecraft.a.a.b.x.y.ar)) {
    		ok = false;
    	}

        return ok;
    }

    @Override
    public void generate(g world, int x, int y, int z, GeneratedStructure structure) {
        // struct is passed as it is, so every well is identical, with its base five below the
        // given y.
        super.placeStruct(world, this.struct, x, y-5, z);
    }
}
