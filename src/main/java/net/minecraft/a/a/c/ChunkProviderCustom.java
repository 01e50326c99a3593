/*
 * Builds 16 by 16 by 128 chunks in two passes. First, a coarse density field sampled every 4
 * blocks is interpolated into solid, water or air. Then a top-down pass lays soil on each column,
 * and caves are carved last. A second entry decorates a finished chunk with ore veins,
 * noise-scattered features and at most one structure drawn from a weighted list. Both entries
 * reseed the shared rand from chunk coordinates alone, so each chunk's random draws do not depend
 * on the world seed; only the noise generators carry it.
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

/**
 * Custom terrain generator: noise terrain, surface layers, caves, ores,
 * features and randomly placed structures.
 */
public final class ChunkProviderCustom extends c implements net.minecraft.a.a.e.a_2 {
	private net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla noiseGen1;
	private net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla noiseGen2;
	private net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla noiseGen3;
	private net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla noiseGen4;
	private net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla noiseGen5;
	private net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla mobSpawnerNoise;
	private e cavegen;
	public ChunkProviderCustom(net.minecraft.a.a.g world, Long worldSeed) {
		super(world, worldSeed);
		// Every octave generator below is built from this one rand in a fixed order, including one
		// that is not kept.
		rand = new Random(worldSeed);
        noiseGen1 = new net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla(rand, 16);
        noiseGen2 = new net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla(rand, 16);
        noiseGen3 = new net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla(rand, 8);
        noiseGen4 = new net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla(rand, 4);
        noiseGen5 = new net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla(rand, 4);
        new net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla(rand, 5);
        mobSpawnerNoise = new net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla(rand, 5);
        cavegen = new e(world, worldSeed);
        // Each entry pairs a structure with a bound N; a chunk that picks it builds it with chance
        // 2 in N, so the well's 1000 gives 2 in 1000.
        this.structures.add(new Object[] {new StructureWell(), StructureWell.RARITY});
        this.structures.add(new Object[] {new StructureRuinedTower(world), StructureRuinedTower.RARITY});
        this.structures.add(new Object[] {new StructureOceanRuin(world), StructureOceanRuin.RARITY});
        this.structures.add(new Object[] {new StructureRuinedVillage(world), StructureRuinedVillage.RARITY});
	}
	
	@Override
	public net.minecraft.a.a.e.d b(int chunkX, int chunkZ) {
        rand.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);
        // Holds 16 x 16 x 128 cells, indexed as x << 11 | z << 7 | y.
        byte[] blocks = new byte[32768];
        net.minecraft.a.a.e.d chunk = new net.minecraft.a.a.e.d(worldObj, blocks, chunkX, chunkZ);
        // Each chunk is 4 by 4 cells of 4 blocks, and each cell column has 33 density samples 4
        // blocks apart, covering heights 0 to 128.
        for(int cellX = 0; cellX < 4; ++cellX) {
            for(int cellZ = 0; cellZ < 4; ++cellZ) {
                double[][] density = new double[33][4];
                int noiseX = (chunkX << 2) + cellX;
                int noiseZ = (chunkZ << 2) + cellZ;
                for(int cellY = 0; cellY < density.length; ++cellY) {
                	// Samples are taken in cell units, so chunk 2, cell 3 reads noise x 11 and 12.
                	density[cellY][0] = a(noiseX, cellY, noiseZ);
                	density[cellY][1] = a(noiseX, cellY, noiseZ + 1);
                	density[cellY][2] = a(noiseX + 1, cellY, noiseZ);
                	density[cellY][3] = a(noiseX + 1, cellY, noiseZ + 1);
                }
                for(int cellY = 0; cellY < 32; ++cellY) {
                    double corner0 = density[cellY][0];
                    double corner1 = density[cellY][1];
                    double corner2 = density[cellY][2];
                    double corner3 = density[cellY][3];
                    double nextCorner0 = density[cellY + 1][0];
                    double nextCorner1 = density[cellY + 1][1];
                    double nextCorner2 = density[cellY + 1][2];
                    double nextCorner3 = density[cellY + 1][3];
                	for(int subY = 0; subY < 4; ++subY) {
                        // Density is blended along y first, then along x between corners 0 and 2
                        // and between 1 and 3, then along z, so values change smoothly inside each
                        // cell.
                        double yFraction = subY / 4D;
                        double edge0 = corner0 + (nextCorner0 - corner0) * yFraction;
                        double edge1 = corner1 + (nextCorner1 - corner1) * yFraction;
                        double edge2 = corner2 + (nextCorner2 - corner2) * yFraction;
                        double edge3 = corner3 + (nextCorner3 - corner3) * yFraction;
                    	for(int subX = 0; subX < 4; ++subX) {
                            double rowStart = edge0 + (edge2 - edge0) * (subX / 4D);
                            double rowEnd = edge1 + (edge3 - edge1) * (subX / 4D);
                            // Shifts bind looser than addition, so this is (subX + cellX*4) << 11
                            // | (cellZ*4) << 7 | (cellY*4 + subY); adding 128 per subZ steps z by
                            // one.
                            int index = subX + (cellX << 2) << 11 | ((cellZ << 2) << 7) | (cellY << 2) + subY;
                            for(int subZ = 0; subZ < 4; ++subZ) {
                                double value = rowStart + (rowEnd - rowStart) * (subZ / 4D);
                                int block = 0;
                                // Positive density gives the solid id; otherwise cells below 64
                                // get the water id and the rest stay 0.
                                if((cellY << 2) + subY < 64) {
                                    block = x.q_2.ar;
                                }
                                if(value > 0.0D) {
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
                for(int localX = 0; localX < 16; ++localX) {
                    for(int localZ = 0; localZ < 16; ++localZ) {
                        double worldX = chunkX * 16 + localX;
                        double worldZ = chunkZ * 16 + localZ;
                        // The jitter adds at most 0.2, so sandy needs noise above -0.2 and
                        // gravelly needs noise above 2.8.
                        boolean sandy = noiseGen4.generateNoiseOctaves(worldX * 8D / 256D, worldZ * 8D / 256D, 0D) + rand.nextDouble() * 0.2D > 0D;
                        boolean gravelly = noiseGen4.generateNoiseOctaves(worldZ * 8D / 256D, 109.0134D, worldX * 8D / 256D) + rand.nextDouble() * 0.2D > 3D;
                        // Depth is noise/3 + 3 plus up to 0.25, truncated, so a noise value of 3
                        // gives 4.
                        int depth = (int)(noiseGen5.noiseGenerator(worldX * 8D / 256D * 2D, worldZ * 8D / 256D * 2D) / 3D + 3D + rand.nextDouble() * 0.25D);
                        // -1 means the scan is above any solid run; an empty cell resets it, so
                        // the next solid cell below starts a new surface.
                        int remaining = -1;
                        // These persist down the column, so a later surface reuses the last chosen
                        // pair unless a rule below replaces it.
                        int topBlock = x.j.ar;
                        int fillerBlock = x.k.ar;
                        int columnIndex = (localX << 11) | (localZ << 7) | 127;
                        for(int y = 127; y >= 0; y--, columnIndex--) {
                        	// This draw runs on every cell, so it shifts every later rand result
                        	// in the chunk.
                        	int farLandsSkew = 128 + (localX / 1024 << 10) + rand.nextInt(512);
                            if(blocks[columnIndex] == 0) {
                                remaining = -1;
                                continue;
                            }
                            // Only the solid id is reworked; water and other ids are passed over
                            // without resetting remaining.
                            if(blocks[columnIndex] != x.i_2.ar) {
                                continue;
                            }
                            if(remaining == -1) {
                                // Depth 0 or less leaves a bare solid top with no soil.
                                if(depth <= 0) {
                                    topBlock = 0;
                                    fillerBlock = x.i_2.ar;
                                } else if(y >= 60 && y <= 65) {
                                    topBlock = x.j.ar; // GRASS
                                    fillerBlock = x.k.ar; // DIRT
                                    if(gravelly) {
                                        topBlock = 0;
                                        fillerBlock = x.u.ar; // GRAVEL
                                    }
                                    if(sandy) {
                                        topBlock = x.t.ar; // SAND
                                        fillerBlock = x.t.ar; // SAND
                                    }
                                }
                                if(farLandsSkew < 0) {
                                	farLandsSkew = -farLandsSkew;
                                }
                                // An empty top below 64 becomes water, as with a gravel spot at y
                                // 61.
                                if(y < 64 && topBlock == 0) {
                                    topBlock = x.q_2.ar; // WATER
                                }
                                remaining = depth;
                                // The first solid cell gets the top block only at 63 or above, so
                                // deeper surfaces start with filler.
                                if(y >= 63) {
                                    blocks[columnIndex] = (byte)topBlock;
                                } else {
                                    blocks[columnIndex] = (byte)fillerBlock;
                                }
                            } else if(remaining > 0) {
                                remaining--;
                                blocks[columnIndex] = (byte)fillerBlock;
                            }
                            // Writes x.aa into index 0, local x 0, z 0, y 0, each time a solid
                            // cell is processed.
                            blocks[0] = (byte)x.aa.ar;
                        }
                        
                    }
                }
                // Caves are carved after the surface pass, so they cut through the layers placed
                // above.
                cavegen.generateCaves(chunkX, chunkZ, blocks);
                chunk.a();
                return chunk;
	}

	@Override
	protected double a(double x, double y, double z) {
        // The offset is sample height times 4 minus 64, tripled below zero; at y 8 the result
        // gains 96 before clamping, and at y 20 it loses 16.
		double heightOffset = y * 4D - 64D;
        if(heightOffset < 0D) {
            heightOffset *= 3D;
        }
        double result;
        // Below -1 the selector uses noiseGen1 alone and above 1 noiseGen2 alone. Between those it
        // blends the two clamped values with weight (selector+1)/2, so a selector of 0 gives their
        // average.
        double selector = noiseGen3.generateNoiseOctaves(x * 684.412D / 80D, y * 684.412D / 400D, z * 684.412D / 80D) / 2D;
        if(selector < -1D) {
            result = noiseGen1.generateNoiseOctaves(x * 684.412D, y * 984.412D, z * 684.412D) / 512D - heightOffset;
            // Each result is held to -10..10.
            if(result < -10D) {
                result = -10D;
            }
            if(result > 10D) {
                result = 10D;
            }
        } else if(selector > 1D) {
            result = noiseGen2.generateNoiseOctaves(x * 684.412D, y * 984.412D, z * 684.412D) / 512D - heightOffset;
            if(result < -10D) {
                result = -10D;
            }
            if(result > 10D) {
                result = 10D;
            }
        } else {
            double low = noiseGen1.generateNoiseOctaves(x * 684.412D, y * 984.412D, z * 684.412D) / 512D - heightOffset;
            double high = noiseGen2.generateNoiseOctaves(x * 684.412D, y * 984.412D, z * 684.412D) / 512D - heightOffset;
            if(low < -10D) {
                low = -10D;
            }
            if(low > 10D) {
                low = 10D;
            }
            if(high < -10D) {
                high = -10D;
            }
            if(high > 10D) {
                high = 10D;
            }
            result = low + (high - low) * ((selector + 1D) / 2D);
        }
        return result;
	}

	@Override
	public boolean a(int chunkX, int chunkZ) {
		return true;
	}

	@Override
	public void a(net.minecraft.a.a.e.a_2 provider, int chunkX, int chunkZ) {
		// These multipliers differ from those in b, so decoration draws differ from terrain draws
		// for the same chunk.
		rand.setSeed(chunkX * 318279123L + chunkZ * 919871212L);
        int baseX = chunkX << 4;
        int baseZ = chunkZ << 4;
        int oreX;
        int oreY;
        int attempt;
        int ore;
        
        // 0: block id
        // 1: attempts per chunk
        // 2: maximum height
        for(ore = 0; ore < ORES_NECESSARY.length; ++ore) {
        	// A new vein builder is made for each attempt; heights come from nextInt, so a maximum
        	// of 16 gives 0 to 15.
        	for(attempt = 0; attempt < ORES_NECESSARY[ore][1]; ++attempt) {
                oreX = baseX + rand.nextInt(16);
                oreY = rand.nextInt(ORES_NECESSARY[ore][2]);
                int oreZ = baseZ + rand.nextInt(16);
                (new b(ORES_NECESSARY[ore][0])).a(worldObj, rand, oreX, oreY, oreZ);
        	}
        }
        for(ore = 0; ore < ORES_OPTIONAL.length; ++ore) {
            // Here column 1 is a one-in-N chance of a single vein rather than a count, so 10 gives
            // one in ten chunks on average.
            if(rand.nextInt(ORES_OPTIONAL[ore][1]) == 0) {
                oreX = baseX + rand.nextInt(16);
                oreY = rand.nextInt(ORES_OPTIONAL[ore][2]);
                int oreZ = baseZ + rand.nextInt(16);
                (new b(ORES_OPTIONAL[ore][0])).a(worldObj, rand, oreX, oreY, oreZ);
            }
        }
        // The cast binds before the shift, so noise is truncated and then multiplied by 8: 1.7
        // gives 8, and anything above -2 but below 1 gives no features.
        int featureCount = (int)mobSpawnerNoise.noiseGenerator(baseX * 0.25D, baseZ * 0.25D) << 3;
        net.minecraft.a.a.c.b.c feature = new net.minecraft.a.a.c.b.c();
        for(ore = 0; ore < featureCount; ++ore) {
            // Positions run 8 to 23 blocks past the chunk origin, reaching into neighbouring
            // chunks.
            int featureX = baseX + rand.nextInt(16) + 8;
            int featureZ = baseZ + rand.nextInt(16) + 8;
            feature.a(1D, 1D, 1D);
            feature.a(worldObj, rand, featureX, worldObj.a(featureX, featureZ), featureZ);
        }
        // structures must not be empty, since nextInt(0) throws; with the four entries, the tower
        // is picked in one chunk of four and built in 2 of 500 of those.
        int structChoose = rand.nextInt(structures.size());
    	if(rand.nextInt((Integer) this.structures.get(structChoose)[1]) < 2) {
	        int xStruct = baseX + rand.nextInt(16) + 8;
	    	int zStruct = baseZ + rand.nextInt(16) + 8;
	    	// The structure's own canGenerate check, at the height from worldObj.a, gates the
	    	// build.
	    	if(((GeneratedStructure)this.structures.get(structChoose)[0]).canGenerate(this.worldObj, xStruct, this.worldObj.a(xStruct, zStruct), zStruct)) {
	    		((GeneratedStructure)this.structures.get(structChoose)[0]).generate(this.worldObj, xStruct, this.worldObj.a(xStruct, zStruct), zStruct, null);
	    	}
    	}
        
        
        
        
	}

	@Override
	public void a(boolean b) {
	}
	
	/**
	 * Returns the same fixed point the selector gives for "custom".
	 */
	public int[] getSpawnXZ() {
		return new int[] {12550800, 12550800};
	}
}
