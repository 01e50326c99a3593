/*
 * Spawns entities near the player while the world's count for one class stays under a cap. Each
 * pass makes ten attempts, and each attempt picks one entity class, a start cell and a short
 * random walk of candidate cells. Each candidate is built by reflection and added only if its own
 * check and the coordinate limit pass. All draws share the world's random generator, so the order
 * of draws decides what spawns.
 */
package net.minecraft.a.a;

import a.b;

import net.minecraft.a.a.d.c;

public final class SpawnGroup {
    /**
     * The spawn pass runs only while world.a(entityVariant) is strictly below this value.
     */
    private int maxSpawnCount;
    private Class entityVariant;
    /**
     * Each class needs a public constructor taking g, or reflection fails and the pass ends early.
     */
    private Class[] entityTypes;

    public SpawnGroup(int maxSpawnCount, Class entityVariant, Class[] entityTypes) {
        this.maxSpawnCount = maxSpawnCount;
        this.entityVariant = entityVariant;
        this.entityTypes = entityTypes;
    }

    public final void a(g world) {
        // The cap is checked once per pass, so a count of 4 under a cap of 5 can still end above
        // 5.
        if (world.a(entityVariant) < maxSpawnCount) {
            a(world, 10, world.c_3, null);
        }
    }

    // Tries to spawn small packs of entities at random spots around the player, never within 16 blocks of it.
    private int a(g world, int count, net.minecraft.a.c.b_2 player, b extra) {
        int spawned = 0;
        // Without a player, the walk starts around world.g and world.i instead.
        int centreX = player != null ? a.a_2.b(player.posX) : world.g;
        int centreZ = player != null ? a.a_2.b(player.posZ) : world.i;

        for (int attempt = 0; attempt < 10; attempt++) {
            // The class is chosen once per attempt, so every spawn from one attempt has the same
            // type; an empty array makes nextInt throw.
            int typeIndex = world.f.nextInt(entityTypes.length);
            // nextInt(256) - 128 gives -128..127, so with the player at x 100 the start x runs
            // from -28 to 227.
            int _x = centreX + world.f.nextInt(256) - 128;
            int _y1 = world.f.nextInt(128);

            int _z = centreZ + world.f.nextInt(256) - 128;
            if (!(world.k(_x, _y1, _z)) && (world.c(_x, _y1, _z) == c.a))
                for (int group = 0; group < 6; group++) {
                    int _x2 = _x;
                    int _y2 = _y1;
                    int _z2 = _z;
                    for (int step = 0; step < 6; step++) {
                        // Each step moves x and z by -5..5, and each of the six groups restarts
                        // from the attempt's start cell.
                        _x2 += world.f.nextInt(6) - world.f.nextInt(6);
                        // nextInt(1) always returns 0, so the walk stays at height _y1.
                        _y2 += world.f.nextInt(1) - world.f.nextInt(1);
                        _z2 += world.f.nextInt(6) - world.f.nextInt(6);
                        // The cell below must pass k, the cell and the cell above must fail it,
                        // and the cell's material must answer false to d().
                        if (world.k(_x2, _y2 - 1, _z2) && !(world.k(_x2, _y2, _z2)) && !(world.c(_x2, _y2, _z2).d()) && !(world.k(_x2, _y2 + 1, _z2))) {
                            float spawnX = _x2 + 0.5F;
                            float spawnY = _y2 + 1.0F;
                            float spawnZ = _z2 + 0.5F;
                            net.minecraft.a.c.f entity;
                            {
                                if (player != null) {
                                    double dx = spawnX - player.posX;
                                    double dy = spawnY - player.posY;
                                    double dz = spawnZ - player.posZ;
                                    // 256 is 16 squared; continue skips to the next walk step, not
                                    // the next group.
                                    if (dx * dx + dy * dy + dz * dz < 256.0) {
                                        continue;
                                    }
                                } else {
                                    // Without a player, distance is measured from world.g, h and i
                                    // instead.
                                    if (((spawnX - world.g) * (spawnX - world.g) + (spawnY - world.h) * (spawnY - world.h) + (spawnZ - world.i) * (spawnZ - world.i)) < 256.0F) {
                                        continue;
                                    }
                                }

                                try {
                                    entity = (net.minecraft.a.c.f) entityTypes[typeIndex].getConstructor(g.class).newInstance(world);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                    // Returns the count so far and abandons the rest of the pass.
                                    return spawned;
                                }

                                entity.b(spawnX, spawnY, spawnZ, world.f.nextFloat() * 360.0F, 0.0F);

                                // The entity is already built and placed here; it is added only if
                                // its own a check passes and both x and z are below 12550821 times
                                // the world shrink setting.
                                if (entity.a(spawnX, spawnY, spawnZ) && spawnX < 12550821F * g.staticWorld.settings.v_worldShrink && spawnZ < 12550821F * g.staticWorld.settings.v_worldShrink) {
                                    spawned++;
                                    world.a(entity);
                                }
                            }
                        }
                    }
                }
        }

        return spawned;
    }
}
