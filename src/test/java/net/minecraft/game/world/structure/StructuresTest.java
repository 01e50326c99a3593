/*
 * Builds the structure classes on a FlatWorld. It checks where each may be placed and that
 * generate changes blocks. It checks what tower tops and ocean ruins leave behind and that
 * repeated placements leave the template arrays unchanged. It also checks that village paths lay
 * x.m over water.
 */
package net.minecraft.game.world.structure;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.a.a.b.x;
import net.minecraft.a.a.g;

public class StructuresTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private g world;

	@Before
	public void setUp() {
		world = FlatWorld.create(folder.getRoot());
	}

	/**
	 * Counts cells in a size-by-size square, y 40 to 127, that differ from the flat pattern, which
	 * is everything a structure changed.
	 */
	private int changed(int fromX, int fromZ, int size) {
		int found = 0;
		for (int bx = fromX; bx < fromX + size; bx++)
			for (int bz = fromZ; bz < fromZ + size; bz++)
				for (int y = 40; y < 128; y++)
					if (world.a(bx, y, bz) != (y < 63 ? x.i_2.ar : y == 63 ? x.j.ar : 0)) found++;
		return found;
	}

	@Test
	public void structuresAcceptOnlyTheirGroundAndBuild() {
		GeneratedStructure[] all = {new StructureWell(), new StructureRuinedTower(world), new StructureRuinedVillage(world), new StructureBedrockPillar()};
		for (GeneratedStructure structure : all) {
			// At 100, 64, 100 the ground below is the flat top layer, which these four must
			// accept.
			assertTrue(structure.name, structure.canGenerate(world, 100, 64, 100));
		}
		StructureOceanRuin ruin = new StructureOceanRuin(world);
		assertFalse(ruin.canGenerate(world, 100, 64, 100));
		// Water at y 63 under the spot flips the answers: the ocean ruin now accepts it, and the
		// well, tower and village refuse it.
		world.a(100, 63, 100, x.q_2.ar);
		assertTrue(ruin.canGenerate(world, 100, 64, 100));
		for (GeneratedStructure structure : new GeneratedStructure[] {all[0], all[1], all[2]}) {
			assertFalse(structure.name, structure.canGenerate(world, 100, 64, 100));
		}
		// The tower must also refuse 0, 64, 364 and a base at y 128.
		assertFalse(all[1].canGenerate(world, 0, 64, 364));
		assertFalse(all[1].canGenerate(world, 0, 128, 0));

		int x0 = 0;
		// Each structure is built 300 further along x, so the 200-wide squares checked around each
		// never overlap.
		for (GeneratedStructure structure : all) {
			x0 += 300;
			structure.generate(world, x0, 64, 0, null);
			assertTrue(structure.getClass().getSimpleName(), changed(x0 - 100, -100, 200) > 0);
		}
		// The pillar is built last at x0 1200 and must reach bedrock at y 127.
		assertEquals(x.ak.ar, world.a(x0, 127, 0));
		ruin.generate(world, 100, 64, 100, null);
		// The ruin must leave a chest object, as world.i returns it, at 102, 59, 102.
		assertTrue(world.i(102, 59, 102) instanceof net.minecraft.a.a.b.a.c);
	}

	@Test
	public void towerTopIsAChestWithLootOrAFakeChest() {
		// Six towers 50 apart; the cell at offset 3, 83, 3 may be a real chest with a chest object
		// or chestFake with none.
		for (int i = 0; i < 6; i++) {
			StructureRuinedTower tower = new StructureRuinedTower(world);
			tower.generate(world, i * 50, 64, 0, null);
			int top = world.a(i * 50 + 3, 83, 3);
			if (top == x.ah.ar) {
				assertTrue(world.i(i * 50 + 3, 83, 3) instanceof net.minecraft.a.a.b.a.c);
			} else {
				assertEquals(x.chestFake.ar, top);
				assertNull(world.i(i * 50 + 3, 83, 3));
			}
		}
	}

	@Test
	public void placementsLeaveTheTemplatesWhole() {
		StructureRuinedTower tower = new StructureRuinedTower(world);
		StructureOceanRuin ruin = new StructureOceanRuin(world);
		StructureRuinedVillage village = new StructureRuinedVillage(world);
		Object[] templates = {tower.struct, ruin.struct, village.subc_guardtower, village.subc_house1, village.subc_house2};
		// deepToString snapshots the templates before ten rounds of placements, so any write into
		// a template array shows up as a changed string.
		String before = Arrays.deepToString(templates);
		for (int i = 0; i < 10; i++) {
			tower.generate(world, i * 200, 64, 0, null);
			ruin.generate(world, i * 200, 64, 100, null);
			village.generate(world, i * 200, 64, 400, null);
		}
		assertEquals(before, Arrays.deepToString(templates));
	}

	@Test
	public void villagePathsBridgeWater() {
		// Water runs along x 1 at y 63 for z 4 to 23 on both sides of the village; at least one of
		// those cells must become x.m.
		for (int z = 4; z < 24; z++) {
			world.a(1, 63, z, x.q_2.ar);
			world.a(1, 63, -z, x.q_2.ar);
		}
		new StructureRuinedVillage(world).generate(world, 0, 64, 0, null);
		int planks = 0;
		for (int z = 4; z < 24; z++) {
			if (world.a(1, 63, z) == x.m.ar) planks++;
			if (world.a(1, 63, -z) == x.m.ar) planks++;
		}
		assertTrue(planks > 0);
	}
}
