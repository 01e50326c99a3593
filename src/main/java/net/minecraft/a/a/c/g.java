/*
 * Builds chunks from a 3D density field sampled on a coarse grid of 4x4x4-block cells and
 * trilinearly interpolated. Positive cells become x.i_2.ar and empty cells below y 64 become
 * x.q_2.ar. A second pass scans each column downward and replaces the top of every stone run with
 * a top block plus a depth of filler blocks, chosen from two noise flags and a depth noise. Every
 * noise generator is constructed from one Random seeded with the world seed; that same Random is
 * reseeded per chunk in b and again in the population pass, which calls b for ores, calls a
 * net.minecraft.a.a.c.b.c instance a noise-derived number of times and may build one weighted
 * structure.
 */
package net.minecraft.a.a.c;

import java.util.Random;

import net.minecraft.a.a.b.x;
import net.minecraft.a.a.c.b.b;
import net.minecraft.game.world.structure.GeneratedStructure;
import net.minecraft.game.world.structure.StructureOceanRuin;
import net.minecraft.game.world.structure.StructureRuinedTower;
import net.minecraft.game.world.structure.StructureRuinedVillage;
import net.minecraft.game.world.structure.StructureWell;
import net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla;

public final class g extends c implements net.minecraft.a.a.e.a_2 {
    /**
     * noiseGen1 and noiseGen2 are the two 3D density noises mixed in a, noiseGen3 sets the mix,
     * noiseGen4 drives the surface flags and noiseGen5 the surface depth.
     */
    private NoiseGeneratorOctavesVanilla noiseGen1;
    private NoiseGeneratorOctavesVanilla noiseGen2;
    private NoiseGeneratorOctavesVanilla noiseGen3;
    private NoiseGeneratorOctavesVanilla noiseGen4;
    private NoiseGeneratorOctavesVanilla noiseGen5;
    /**
     * Sampled per chunk during population; its truncated value times 8 is the spawner call count.
     */
    private NoiseGeneratorOctavesVanilla mobSpawnerNoise;

    public g(net.minecraft.a.a.g world, Long seed) {
        super(world, seed);
        // The generators below are constructed in turn from this one Random seeded with the world
        // seed.
        this.rand = new Random(seed.longValue());
        this.noiseGen1 = new NoiseGeneratorOctavesVanilla(this.rand, 16);
        this.noiseGen2 = new NoiseGeneratorOctavesVanilla(this.rand, 16);
        this.noiseGen3 = new NoiseGeneratorOctavesVanilla(this.rand, 8);
        this.noiseGen4 = new NoiseGeneratorOctavesVanilla(this.rand, 4);
        this.noiseGen5 = new NoiseGeneratorOctavesVanilla(this.rand, 4);
        new NoiseGeneratorOctavesVanilla(this.rand, 5);
        this.mobSpawnerNoise = new NoiseGeneratorOctavesVanilla(this.rand, 5);
        this.structures.add(new Object[]{new StructureWell(), StructureWell.RARITY});
        this.structures.add(new Object[]{new StructureRuinedTower(world), StructureRuinedTower.RARITY});
        this.structures.add(new Object[]{new StructureOceanRuin(world), StructureOceanRuin.RARITY});
        this.structures.add(new Object[]{new StructureRuinedVillage(world), StructureRuinedVillage.RARITY});
    }

    @Override
    public net.minecraft.a.a.e.d b(int chunkX, int chunkZ) {
        // Reseeded from the chunk coordinates so the surface jitter drawn later in this method
        // repeats for the same chunk; the column loop fixes the order of draws.
        this.rand.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);
        byte[] blocks = new byte[32768];
        net.minecraft.a.a.e.d chunk = new net.minecraft.a.a.e.d(this.worldObj, blocks, chunkX, chunkZ);
        // The chunk is split into 4x4 columns of cells, each 4 blocks wide, deep and tall.
        for (int subChunkX = 0; subChunkX < 4; ++subChunkX) {
            for (int subChunkZ = 0; subChunkZ < 4; ++subChunkZ) {
                // 33 levels at the four corners of the cell column: 32 cells of 4 make 128 blocks,
                // and the extra level closes the top cell. Coordinates are in cell units, so
                // chunkX << 2 is the chunk's first cell.
                double[][] noisevals = new double[33][4];
                for (int noiseY = 0; noiseY < noisevals.length; ++noiseY) {
                    noisevals[noiseY][0] = this.a(subChunkX + (chunkX << 2), noiseY, subChunkZ + (chunkZ << 2));
                    noisevals[noiseY][1] = this.a(subChunkX + (chunkX << 2), noiseY, subChunkZ + (chunkZ << 2) + 1);
                    noisevals[noiseY][2] = this.a(subChunkX + (chunkX << 2) + 1, noiseY, subChunkZ + (chunkZ << 2));
                    noisevals[noiseY][3] = this.a(subChunkX + (chunkX << 2) + 1, noiseY, subChunkZ + (chunkZ << 2) + 1);
                }
                // trilinear interpolation of the coarse density grid
                for (int noiseY = 0; noiseY < 32; ++noiseY) {
                    double bottom00 = noisevals[noiseY][0];
                    double bottom01 = noisevals[noiseY][1];
                    double bottom10 = noisevals[noiseY][2];
                    double bottom11 = noisevals[noiseY][3];
                    double top00 = noisevals[noiseY + 1][0];
                    double top01 = noisevals[noiseY + 1][1];
                    double top10 = noisevals[noiseY + 1][2];
                    double top11 = noisevals[noiseY + 1][3];
                    for (int subY = 0; subY < 4; ++subY) {
                        // Fractions run 0, 0.25, 0.5 and 0.75 and never reach 1, because the next
                        // cell starts at that corner itself; bottom 2, top -2 and subY 1 give 2 +
                        // (-4) * 0.25 = 1.
                        double yFrac = subY / 4.0;
                        double v00 = bottom00 + (top00 - bottom00) * yFrac;
                        double v01 = bottom01 + (top01 - bottom01) * yFrac;
                        double v10 = bottom10 + (top10 - bottom10) * yFrac;
                        double v11 = bottom11 + (top11 - bottom11) * yFrac;
                        for (int subX = 0; subX < 4; ++subX) {
                            double xFrac = subX / 4.0;
                            double v0 = v00 + (v10 - v00) * xFrac;
                            double v1 = v01 + (v11 - v01) * xFrac;
                            // x goes in bits 11 and up, z in bits 7 to 10 and y = noiseY * 4 +
                            // subY in bits 0 to 6; adding 128 in the loop below steps z by one.
                            int index = (subX + (subChunkX << 2)) << 11 | (subChunkZ << 2) << 7 | (noiseY << 2) + subY;
                            for (int subZ = 0; subZ < 4; ++subZ) {
                                double density = v0 + (v1 - v0) * (subZ / 4.0);
                                int block = 0;
                                // Empty space below y 64 gets x.q_2.ar, and positive density
                                // overrides it with x.i_2.ar at any height.
                                if ((noiseY << 2) + subY < 64) {
                                    block = x.q_2.ar;
                                }
                                if (density > 0.0) {
                                    block = x.i_2.ar;
                                }
                                blocks[index] = (byte)block;
                                index += 128;
                            }
                        }
                    }
                }
            }
        }
        for (int localX = 0; localX < 16; ++localX) {
            for (int localZ = 0; localZ < 16; ++localZ) {
                double worldX = (chunkX << 4) + localX;
                double worldZ = (chunkZ << 4) + localZ;
                // Each column takes three rand draws in this order: flag1, flag2, depth. flag1
                // needs noise plus up to 0.2 above 0; flag2 uses swapped coordinates with a fixed
                // 109.0134 and must exceed 3.0.
                boolean flag1 = this.noiseGen4.generateNoiseOctaves(worldX * 8.0 / 256.0, worldZ * 8.0 / 256.0, 0.0) + this.rand.nextDouble() * 0.2 > 0.0;
                boolean flag2 = this.noiseGen4.generateNoiseOctaves(worldZ * 8.0 / 256.0, 109.0134, worldX * 8.0 / 256.0) + this.rand.nextDouble() * 0.2 > 3.0;
                // Roughly noise / 3 + 3, the number of filler blocks under the top block; 0 or
                // less strips the top layer.
                int depth = (int)(this.noiseGen5.noiseGenerator(worldX * 8.0 / 256.0 * 2.0, worldZ * 8.0 / 256.0 * 2.0) / 3.0 + 3.0 + this.rand.nextDouble() * 0.25);
                // -1 means the scan is not inside a stone run. Only air resets it, so other
                // non-stone blocks neither reset nor consume it.
                int remaining = -1;
                int currentBlock = x.j.ar;
                int fillerBlock = x.k.ar;
                // Starts at y 127 of the column and moves down one cell per step.
                int index = localX << 11 | localZ << 7 | 127;
                for (int y = 127; y >= 0; --y) {
                    if (blocks[index] == 0) {
                        remaining = -1;
                    } else if (blocks[index] == x.i_2.ar) {
                        // First stone under air picks the top and filler blocks; outside y 60 to
                        // 65 the previous choice in this column is kept, starting from x.j.ar and
                        // x.k.ar.
                        if (remaining == -1) {
                            if (depth <= 0) {
                                currentBlock = 0;
                                fillerBlock = x.i_2.ar;
                            } else if (y >= 60 && y <= 65) {
                                currentBlock = x.j.ar;
                                fillerBlock = x.k.ar;
                                if (flag2) {
                                    currentBlock = 0;
                                    fillerBlock = x.u.ar;
                                }
                                if (flag1) {
                                    currentBlock = x.t.ar;
                                    fillerBlock = x.t.ar;
                                }
                            }
                            // An empty top below 64 becomes x.q_2.ar.
                            if (y < 64 && currentBlock == 0) {
                                currentBlock = x.q_2.ar;
                            }
                            remaining = depth;
                            // The first stone gets the top block only at y 63 or above, otherwise
                            // filler; with depth 3 and stone from y 64 down, y 64 gets top, 63 to
                            // 61 get filler and 60 stays stone.
                            if (y >= 63) {
                                blocks[index] = (byte)currentBlock;
                            } else {
                                blocks[index] = (byte)fillerBlock;
                            }
                        } else if (remaining > 0) {
                            blocks[index] = (byte)fillerBlock;
                            --remaining;
                        }
                    }
                    --index;
                }
            }
        }
        chunk.a();
        return chunk;
    }

    /**
     * Returns density at a grid point in cell units, solid when positive. offset is the sample's
     * block height minus 64, tripled below it, so density rises fast with depth: posY 10 gives
     * offset -72, and the result is usually clamped to 10.
     */
    @Override
    protected double a(double posX, double posY, double posZ) {
        double offset = posY * 4.0 - 64.0;
        double density = 0.0;
        if (offset < 0.0) {
            offset *= 3.0;
        }
        // blend below -1 uses only noiseGen1, above 1 only noiseGen2, and between them a linear
        // mix weighted (blend + 1) / 2, so blend 0 gives the midpoint; the main noises use a y
        // scale of 984.412 against 684.412 for x and z.
        double blend = this.noiseGen3.generateNoiseOctaves(posX * 684.412 / 80.0, posY * 684.412 / 400.0, posZ * 684.412 / 80.0) / 2.0;
        if (blend < -1.0) {
            density = this.noiseGen1.generateNoiseOctaves(posX * 684.412, posY * 984.412, posZ * 684.412) / 512.0 - offset;
            if (density < -10.0) {
                density = -10.0;
            }
            if (density > 10.0) {
                density = 10.0;
            }
        } else if (blend > 1.0) {
            density = this.noiseGen2.generateNoiseOctaves(posX * 684.412, posY * 984.412, posZ * 684.412) / 512.0 - offset;
            if (density < -10.0) {
                density = -10.0;
            }
            if (density > 10.0) {
                density = 10.0;
            }
        } else {
            double low = this.noiseGen1.generateNoiseOctaves(posX * 684.412, posY * 984.412, posZ * 684.412) / 512.0 - offset;
            double high = this.noiseGen2.generateNoiseOctaves(posX * 684.412, posY * 984.412, posZ * 684.412) / 512.0 - offset;
            // Both inputs are clamped to [-10, 10] before mixing, so the mix stays in that range.
            if (low < -10.0) {
                low = -10.0;
            }
            if (low > 10.0) {
                low = 10.0;
            }
            if (high < -10.0) {
                high = -10.0;
            }
            if (high > 10.0) {
                high = 10.0;
            }
            density = low + (high - low) * ((blend + 1.0) / 2.0);
        }
        return density;
    }

    @Override
    public boolean a(int chunkX, int chunkZ) {
        return true;
    }

    /**
     * Population for one chunk, using the shared rand with draws in a fixed order: required ores
     * (x, y, z each), optional ore chances, spawn positions, then structure index, chance and
     * position.
     */
    @Override
    public void a(net.minecraft.a.a.e.a_2 provider, int chunkX, int chunkZ) {
        // Reseeding discards whatever state b left in rand, so population repeats for the same
        // chunk.
        this.rand.setSeed(chunkX * 318279123L + chunkZ * 919871212L);
        int startX = chunkX << 4;
        int startZ = chunkZ << 4;
        for (int i = 0; i < c.ORES_NECESSARY.length; ++i) {
            for (int j = 0; j < c.ORES_NECESSARY[i][1]; ++j) {
                new b(c.ORES_NECESSARY[i][0]).a(this.worldObj, this.rand, startX + this.rand.nextInt(16), this.rand.nextInt(c.ORES_NECESSARY[i][2]), startZ + this.rand.nextInt(16));
            }
        }
        for (int k = 0; k < c.ORES_OPTIONAL.length; ++k) {
            if (this.rand.nextInt(c.ORES_OPTIONAL[k][1]) != 0) continue;
            new b(c.ORES_OPTIONAL[k][0]).a(this.worldObj, this.rand, startX + this.rand.nextInt(16), this.rand.nextInt(c.ORES_OPTIONAL[k][2]), startZ + this.rand.nextInt(16));
        }
        // The cast binds before the shift, so this is the truncated noise times 8; any value below
        // 1 gives no calls.
        int spawnCount = (int)this.mobSpawnerNoise.noiseGenerator(startX * 0.25, startZ * 0.25) << 3;
        net.minecraft.a.a.c.b.c spawner = new net.minecraft.a.a.c.b.c();
        for (int l = 0; l < spawnCount; ++l) {
            // Offsets of 8 to 23 reach into the next chunk along x and z.
            int spawnX = startX + this.rand.nextInt(16) + 8;
            int spawnZ = startZ + this.rand.nextInt(16) + 8;
            spawner.a(1.0, 1.0, 1.0);
            spawner.a(this.worldObj, this.rand, spawnX, this.worldObj.a(spawnX, spawnZ), spawnZ);
        }
        int structureIndex = this.rand.nextInt(this.structures.size());
        // Chance 2 in the entry's number, e.g. 2 in 700 for the third entry; generate runs only if
        // canGenerate accepts the y given by worldObj.a for the column.
        if (this.rand.nextInt((Integer)this.structures.get(structureIndex)[1]) < 2) {
            int structureX = startX + this.rand.nextInt(16) + 8;
            int structureZ = startZ + this.rand.nextInt(16) + 8;
            if (((GeneratedStructure)this.structures.get(structureIndex)[0]).canGenerate(this.worldObj, structureX, this.worldObj.a(structureX, structureZ), structureZ)) {
                ((GeneratedStructure)this.structures.get(structureIndex)[0]).generate(this.worldObj, structureX, this.worldObj.a(structureX, structureZ), structureZ, null);
            }
        }
    }

    /**
     * Does nothing for either flag value.
     */
    @Override
    public final void a(boolean flag) {
    }
}
