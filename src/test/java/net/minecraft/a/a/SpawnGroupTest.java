/*
 * Runs SpawnGroup passes over a FlatWorld and reads the result through world.a(f.class). Repeated
 * passes must raise that count to at least the cap of 5 and then hold it there. They must also
 * work when c_3 is never set. A near-zero v_worldShrink with c_3 far out must keep the count at
 * zero.
 */
package net.minecraft.a.a;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.a.c.b_2;
import net.minecraft.a.c.f;
import net.minecraft.game.world.structure.FlatWorld;

public class SpawnGroupTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void spawnsOnGrassUntilTheCap() {
		g world = FlatWorld.create(folder.getRoot());
		world.c_3 = new b_2(world);
		world.c_3.setPositionn(0, 64, 0);
		SpawnGroup group = new SpawnGroup(5, f.class, new Class[] {f.class});
		// Up to 200 passes, stopping once the count reaches 5, so a pass that places nothing does
		// not fail the test by itself.
		for (int pass = 0; pass < 200 && world.a(f.class) < 5; pass++) group.a(world);
		int count = world.a(f.class);
		assertTrue(count >= 5);
		// One more pass made at or past the cap must leave the count as it was.
		group.a(world);
		assertEquals(count, world.a(f.class));
	}

	@Test
	public void spawnsAroundTheSpawnPointWithoutAPlayer() {
		g world = FlatWorld.create(folder.getRoot());
		SpawnGroup group = new SpawnGroup(5, f.class, new Class[] {f.class});
		for (int pass = 0; pass < 200 && world.a(f.class) < 5; pass++) group.a(world);
		assertTrue(world.a(f.class) >= 5);
	}

	@Test
	public void worldShrinkKeepsMobsOutOfTheFarSide() {
		g world = FlatWorld.create(folder.getRoot());
		// With the shrink set to 0.0000001 and c_3 at 1000, 64, 1000, a hundred passes must still
		// leave the count at 0.
		world.settings.v_worldShrink = 0.0000001f;
		world.c_3 = new b_2(world);
		world.c_3.setPositionn(1000, 64, 1000);
		SpawnGroup group = new SpawnGroup(5, f.class, new Class[] {f.class});
		for (int pass = 0; pass < 100; pass++) group.a(world);
		assertEquals(0, world.a(f.class));
	}
}
