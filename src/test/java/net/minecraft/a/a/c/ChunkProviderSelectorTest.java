/*
 * Builds worlds through ChunkProviderSelector, once for each name in GENERATORS. It checks that
 * terrain depends on the seed and has caves, ores and a forced structure. It checks that the "old"
 * generator puts a pyramid at a point taken from a seeded Random. It checks that an unknown name
 * throws and that getSpawnXZ follows the last name chosen.
 */
package net.minecraft.a.a.c;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.a.a.WorldSettings;
import net.minecraft.a.a.b.x;
import net.minecraft.a.a.g;
import net.minecraft.game.world.structure.StructureBedrockPillar;

public class ChunkProviderSelectorTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Each call gets its own new folder, and the seed is set on g before the selector is built
	 * from that same seed and name.
	 */
	private g world(String generator, long seed) throws Exception {
		g world = new g(folder.newFolder(), new WorldSettings());
		world.seed = seed;
		world.provider = new ChunkProviderSelector(world, seed, generator);
		return world;
	}

	/**
	 * The fromX..toX bounds are used for both x and z, and y runs from 0 up to maxY exclusive.
	 */
	private static int count(g world, int id, int fromX, int toX, int maxY) {
		int found = 0;
		for (int bx = fromX; bx < toX; bx++)
			for (int bz = fromX; bz < toX; bz++)
				for (int y = 0; y < maxY; y++)
					if (world.a(bx, y, bz) == id) found++;
		return found;
	}

	@Test
	public void eachGeneratorBuildsSeededTerrainWithCavesOresAndStructures() throws Exception {
		for (String name : ChunkProviderSelector.GENERATORS.keySet()) {
			g world = world(name, 1L);
			byte[] first = world.chunk(0, 0).blocks;
			// Chunk 0, 0 must differ between seeds 1 and 2, and stone must fill over 1000 of its
			// 32768 cells.
			assertFalse(name, Arrays.equals(first, world(name, 2L).chunk(0, 0).blocks));
			assertTrue(name, count(world, x.i_2.ar, 0, 16, 128) > 1000);
			if (!name.equals("vanilla")) {
				int caves = 0;
				for (int cx = 0; cx < 4; cx++) {
					net.minecraft.a.a.e.d chunk = world.chunk(cx << 4, 0);
					for (int i = 0; i < 32768; i++)
						if (chunk.blocks[i] == 0 && (i & 127) > 4 && (i & 127) < chunk.heights[i >> 7] - 8) caves++;
				}
				assertTrue(name + " caves", caves > 0);
			}
			c generator = ((ChunkProviderSelector) world.provider).worldGen;
			// With the list reduced to one pillar row whose N is 1, e's population picks it and
			// rand.nextInt(1) < 2 always passes, so it builds whenever canGenerate agrees.
			generator.structures.clear();
			generator.structures.add(new Object[] {new StructureBedrockPillar(), 1});
			world.generate(0, 0, 1);
			assertTrue(name + " ores", count(world, x.oreCoal.ar, -16, 32, 128) > 0);
			// Bedrock at y 0 is subtracted, so over 100 bedrock cells must come from the pillar.
			assertTrue(name + " pillar", count(world, x.ak.ar, -8, 40, 128) - count(world, x.ak.ar, -8, 40, 1) > 100);
		}
	}

	@Test
	public void oldGeneratorStampsAPyramidInNegativeRegions() throws Exception {
		java.util.Random rand = new java.util.Random(-1 - 13871);
		// Each centre is -1024 + 128 plus a draw of 0 to 511 from a Random seeded with -1 - 13871,
		// so the check must draw in the same order.
		int centreX = -1024 + 128 + rand.nextInt(512), centreZ = -1024 + 128 + rand.nextInt(512);
		g world = world("old", 1L);
		int pyramid = 0;
		for (int y = 100; y < 128; y++)
			if (world.a(centreX, y, centreZ) == x.aa.ar) pyramid++;
		assertTrue(pyramid > 0);
	}

	@Test
	public void unknownGeneratorIsRefusedAndSpawnFollowsTheChoice() throws Exception {
		try {
			world("nope", 1L);
			fail();
		} catch (RuntimeException expected) {
		}
		world("custom", 1L);
		// getSpawnXZ is static, so it reflects the last world built: "custom" gives the pair
		// shown, "vanilla" gives 0, 0.
		assertArrayEquals(new int[] {12550800, 12550800}, ChunkProviderSelector.getSpawnXZ());
		world("vanilla", 1L);
		assertArrayEquals(new int[] {0, 0}, ChunkProviderSelector.getSpawnXZ());
	}
}
