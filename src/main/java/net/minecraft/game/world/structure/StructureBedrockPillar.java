/*
 * A structure that may be placed anywhere; it fills one column with the x.ak id from the given y
 * up to y 127.
 */
package net.minecraft.game.world.structure;

import net.minecraft.a.a.b.x;
import net.minecraft.a.a.g;

public class StructureBedrockPillar extends GeneratedStructure {
	public StructureBedrockPillar()
	{
		name = "Bedrock Pillar";
		width = Integer.MIN_VALUE;
		height = Integer.MIN_VALUE;
	}
	
	@Override
	public boolean canGenerate(g world, int x, int y, int z) {
		return true;
	}
	
	@Override
	public void generate(g world, int x, int y, int z, GeneratedStructure structure) {
		// A start y of 128 or more writes nothing.
		for(int cellY = y; cellY < 128; cellY++) {
			world.a(x, cellY, z, net.minecraft.a.a.b.x.ak.ar);
		}
	}
}
