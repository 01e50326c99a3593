/*
 * Builds chunks of layered terrain with one height per block column, taken from 2D octave noise,
 * and some columns snapped to even heights. It then stamps one stepped pyramid into each
 * 1024-block region and a wall strip along world coordinates 0 to 3, and hands the block array to
 * the cave carver. A separate per-chunk population pass calls b for each row of c.ORES_NECESSARY
 * and c.ORES_OPTIONAL and calls a net.minecraft.a.a.c.b.d instance a noise-derived number of
 * times. It may also build one of four weighted structures, with every draw coming from a Random
 * reseeded from the chunk coordinates.
 */
package net.minecraft.a.a.c;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.a.a.b.x;
import net.minecraft.a.a.c.b.b;
import net.minecraft.game.world.structure.GeneratedStructure;
import net.minecraft.game.world.structure.StructureOceanRuin;
import net.minecraft.game.world.structure.StructureRuinedTower;
import net.minecraft.game.world.structure.StructureRuinedVillage;
import net.minecraft.game.world.structure.StructureWell;
import net.minecraft.game.world.terrain.noise.perlin2d.NoiseGeneratorOctaves2D;

public class f extends c implements net.minecraft.a.a.e.a_2
{

    /**
     * Reseeded from the region coordinates for every block in b, so it carries no state between
     * blocks or calls; in b it only places pyramids.
     */
    private Random rand;
    /**
     * Used only by the population pass, which reseeds it per chunk and takes every ore, spawn and
     * structure draw from it in a fixed order.
     */
    private Random oreGenRand;
    /**
     * noiseGen1 and noiseGen2 give the broad base height, noiseGen3 or noiseGen4 add detail,
     * noiseGen5 selects between them and drives the even-height snapping, and noiseGen6 scales the
     * detail.
     */
    private NoiseGeneratorOctaves2D noiseGen1;
    private NoiseGeneratorOctaves2D noiseGen2;
    private NoiseGeneratorOctaves2D noiseGen3;
    private NoiseGeneratorOctaves2D noiseGen4;
    private NoiseGeneratorOctaves2D noiseGen5;
    private NoiseGeneratorOctaves2D noiseGen6;
    /**
     * Sampled once per chunk during population; its truncated value times eight is the loop count
     * for the spawner calls.
     */
    private net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla mobSpawnerNoise;
    /**
     * Runs after all terrain, wall and pyramid blocks are written, so it carves through all of
     * them.
     */
    private e cavegen;
    /**
     * Block id for the wall strip, set in the static initializer.
     */
    private static final int BLOCK_WALL;
    /**
     * Block id that fills free cells under the pyramid slope.
     */
    private static final int BLOCK_PYRAMID;
    private Map chunks;
    
    public f(final net.minecraft.a.a.g world, final Long seed) {
        super(world, seed);
        this.rand = new Random();
        this.oreGenRand = new Random();
        this.noiseGen1 = new NoiseGeneratorOctaves2D(16);
        this.noiseGen2 = new NoiseGeneratorOctaves2D(16);
        this.noiseGen3 = new NoiseGeneratorOctaves2D(8);
        this.noiseGen4 = new NoiseGeneratorOctaves2D(4);
        this.noiseGen5 = new NoiseGeneratorOctaves2D(4);
        this.noiseGen6 = new NoiseGeneratorOctaves2D(5);
        this.mobSpawnerNoise = new net.minecraft.game.world.terrain.noise.vanilla.NoiseGeneratorOctavesVanilla(this.rand, 5);
        this.cavegen = new e(world, seed);
        // Each entry pairs a structure with an Integer; population picks an entry uniformly, then
        // builds it with chance 2 in that number, so larger numbers are rarer: 1000 gives 0.2
        // percent, 500 gives 0.4 percent.
        this.structures.add(new Object[] { new StructureWell(), StructureWell.RARITY });
        this.structures.add(new Object[] { new StructureRuinedTower(world), StructureRuinedTower.RARITY });
        this.structures.add(new Object[] { new StructureOceanRuin(world), StructureOceanRuin.RARITY });
        this.structures.add(new Object[] { new StructureRuinedVillage(world), StructureRuinedVillage.RARITY });
        this.chunks = new HashMap<Object, Object>();
    }
    
    /**
     * Fills a 16x16x128 byte array with x outer, z middle and y inner, so index runs as (localX *
     * 16 + localZ) * 128 + y, the same layout as x << 11 | z << 7 | y.
     */
    @Override
    public net.minecraft.a.a.e.d b(final int chunkX, final int chunkZ) {
        final b_2 chunkPos = new b_2(this, chunkX, chunkZ);
        final byte[] blocks = new byte[32768];
        final net.minecraft.a.a.e.d chunk = new net.minecraft.a.a.e.d(this.worldObj, blocks, chunkPos.xPosition, chunkPos.zPosition);
        final int startX = chunkPos.xPosition << 4;
        final int startZ = chunkPos.zPosition << 4;
        int index = 0;
        for (int blockX = startX; blockX < startX + 16; ++blockX) {
            // The shift rounds down, so region 0 covers blockX 0 to 1023 and region -1 covers
            // -1024 to -1.
            int regionX = blockX >> 10;
            for (int blockZ = startZ; blockZ < startZ + 16; ++blockZ) {
                int regionZ = blockZ >> 10;
                // Difference of two 16-octave noises sampled at 32 and 64 times the block
                // coordinates, divided by 2048, gives the broad offset around height 64.
                final float baseNoise = (float)(this.noiseGen1.generateNoise(blockX / 0.03125f, 0.0, blockZ / 0.03125f) - this.noiseGen2.generateNoise(blockX / 0.015625f, 0.0, blockZ / 0.015625f)) / 512.0f / 4.0f;
                final float selector = (float)this.noiseGen5.generateNoise(blockX / 4.0f, blockZ / 4.0f);
                final float roughness = (float)this.noiseGen6.generateNoise(blockX / 8.0f, blockZ / 8.0f) / 8.0f;
                // A positive selector adds noiseGen3 at double frequency and a quarter of the
                // weight, otherwise noiseGen4 at full weight; both are scaled by roughness and the
                // float sum is truncated to int.
                int height = (int)(baseNoise + 64.0f + ((selector > 0.0f) ? ((float)(this.noiseGen3.generateNoise(blockX * 0.25714284f * 2.0f, blockZ * 0.25714284f * 2.0f) * roughness / 4.0)) : ((float)(this.noiseGen4.generateNoise(blockX * 0.25714284f, blockZ * 0.25714284f) * roughness))));
                if ((float)this.noiseGen5.generateNoise(blockX, blockZ) < 0.0f) {
                    // Rounds height to an even number toward zero, e.g. 67 becomes 66 and -3
                    // becomes -2; if the coarser noiseGen5 sample is also negative, one is added
                    // back, giving an odd height.
                    height = height / 2 << 1;
                    if ((float)this.noiseGen5.generateNoise(blockX / 5, blockZ / 5) < 0.0f) {
                        ++height;
                    }
                }
                for (int y = 0; y < 128; ++y) {
                    int block = 0;
                    // walls along the first world coordinates
                    if ((blockX != 1 && blockZ != 1) || y > height + 10) {
                        // A column with blockX or blockZ equal to 1 or 2 gets wall up to height +
                        // 10, and one equal to 3 or 0 up to height + 11. A column on two strips,
                        // such as x 1 and z 3, gets the higher limit. Since these are world
                        // coordinates, only chunks at chunk coordinate 0 on either axis contain
                        // walls.
                        if ((blockX != 2 && blockZ != 2) || y > height + 10) {
                            if ((blockX != 3 && blockZ != 3) || y > height + 11) {
                                if ((blockX != 0 && blockZ != 0) || y > height + 11) {
                                    // Tested first, so above terrain at or over 64 each column has
                                    // a 2 percent chance of x.S.ar; Math.random is not seeded from
                                    // the world seed, so this choice is not repeated on
                                    // regeneration.
                                    if (y == height + 1 && height >= 64 && Math.random() < 0.02) {
                                        block = x.S.ar;
                                    }
                                    else if (y == height && height >= 64) {
                                        block = x.j.ar;
                                    }
                                    else if (y <= height - 2) {
                                        block = x.i_2.ar;
                                    }
                                    else if (y <= height) {
                                        block = x.k.ar;
                                    }
                                    else if (y <= 64) {
                                        block = x.q_2.ar;
                                    }
                                }
                                else {
                                    block = BLOCK_WALL;
                                }
                            }
                            else {
                                block = BLOCK_WALL;
                            }
                        }
                        else {
                            block = BLOCK_WALL;
                        }
                    }
                    else {
                        block = BLOCK_WALL;
                    }
                    // one pyramid per 1024x1024 region, placed at a seeded position
                    this.rand.setSeed(regionX + regionZ * 13871);
                    // The seed depends only on the region, so every column in a region computes
                    // the same centre, 128 to 639 blocks into the region on each axis.
                    final int pyramidX = (regionX << 10) + 128 + this.rand.nextInt(512);
                    final int pyramidZ = (regionZ << 10) + 128 + this.rand.nextInt(512);
                    int dx = blockX - pyramidX;
                    int dz = blockZ - pyramidZ;
                    // The pyramid top drops one block per block of Chebyshev distance from the
                    // centre: dx 10, dz -30 gives 127 - 30 = 97.
                    int pyramidHeight = 127 - ((Math.abs(dx) >= Math.abs(dz)) ? Math.abs(dx) : Math.abs(dz));
                    // Cells at or below height are already solid terrain, so raising the top to
                    // height means only cells above the ground can change; height 70 with top 97
                    // fills y 71 to 97 where free.
                    if (pyramidHeight < height) {
                        pyramidHeight = height;
                    }
                    // Wall, terrain and x.S.ar blocks are kept; only empty cells and x.q_2.ar
                    // cells become pyramid.
                    if (y <= pyramidHeight && (block == 0 || block == x.q_2.ar)) {
                        block = BLOCK_PYRAMID;
                    }
                    // Negative ids are written as 0.
                    if (block < 0) {
                        block = 0;
                    }
                    if (index < blocks.length) {
                        blocks[index++] = (byte)block;
                    }
                }
            }
        }
        // Caves are carved before the chunk is returned.
        this.cavegen.generateCaves(chunkX, chunkZ, blocks);
        chunk.a();
        return chunk;
    }
    
    /**
     * Reports zero density everywhere; b derives heights directly instead.
     */
    @Override
    protected double a(final double posX, final double posY, final double posZ) {
        return 0.0;
    }
    
    @Override
    public boolean a(final int chunkX, final int chunkZ) {
        return true;
    }
    
    /**
     * Population for one chunk. Each b call also receives oreGenRand, so adding or reordering any
     * draw shifts every later ore, spawn and structure result.
     */
    @Override
    public void a(final net.minecraft.a.a.e.a_2 provider, final int chunkX, final int chunkZ) {
        // Seeded from the chunk coordinates alone, so repopulating the same chunk repeats every
        // draw.
        this.oreGenRand.setSeed(chunkX * 318279123L + chunkZ * 919871212L);
        final int startX = chunkX << 4;
        final int startZ = chunkZ << 4;
        // Each ORES_NECESSARY row is read as id, attempt count and exclusive y bound; arguments
        // are evaluated left to right, so each attempt draws x, then y, then z.
        for (int i = 0; i < c.ORES_NECESSARY.length; ++i) {
            for (int j = 0; j < c.ORES_NECESSARY[i][1]; ++j) {
                new b(c.ORES_NECESSARY[i][0]).a(this.worldObj, this.oreGenRand, startX + this.oreGenRand.nextInt(16), this.oreGenRand.nextInt(c.ORES_NECESSARY[i][2]), startZ + this.oreGenRand.nextInt(16));
            }
        }
        for (int k = 0; k < c.ORES_OPTIONAL.length; ++k) {
            // Optional rows get a single attempt with chance 1 in row[1].
            if (this.oreGenRand.nextInt(c.ORES_OPTIONAL[k][1]) == 0) {
                new b(c.ORES_OPTIONAL[k][0]).a(this.worldObj, this.oreGenRand, startX + this.oreGenRand.nextInt(16), this.oreGenRand.nextInt(c.ORES_OPTIONAL[k][2]), startZ + this.oreGenRand.nextInt(16));
            }
        }
        // The cast binds before the shift, so this is the truncated noise times 8: 2.7 gives 16
        // calls and any value below 1 gives none.
        final int spawnCount = (int)this.mobSpawnerNoise.noiseGenerator(startX * 0.25, startZ * 0.25) << 3;
        final net.minecraft.a.a.c.b.d spawner = new net.minecraft.a.a.c.b.d();
        for (int l = 0; l < spawnCount; ++l) {
            // Offsets of 8 to 23 past the chunk corner reach into the next chunk along x and z.
            final int spawnX = startX + this.oreGenRand.nextInt(16) + 8;
            final int spawnZ = startZ + this.oreGenRand.nextInt(16) + 8;
            spawner.a(1.0, 1.0, 1.0);
            spawner.a(this.worldObj, this.oreGenRand, spawnX, this.worldObj.a(spawnX, spawnZ), spawnZ);
        }
        // Uniform pick, then chance 2 in the entry's number; canGenerate is checked at the y given
        // by worldObj.a for that column before generate runs.
        final int structureIndex = this.oreGenRand.nextInt(this.structures.size());
        if (this.oreGenRand.nextInt((int)this.structures.get(structureIndex)[1]) < 2) {
            final int structureX = startX + this.oreGenRand.nextInt(16) + 8;
            final int structureZ = startZ + this.oreGenRand.nextInt(16) + 8;
            if (((GeneratedStructure)this.structures.get(structureIndex)[0]).canGenerate(this.worldObj, structureX, this.worldObj.a(structureX, structureZ), structureZ)) {
                ((GeneratedStructure)this.structures.get(structureIndex)[0]).generate(this.worldObj, structureX, this.worldObj.a(structureX, structureZ), structureZ, null);
            }
        }
    }
    
    /**
     * Does nothing for either flag value.
     */
    @Override
    public void a(final boolean flag) {
    }
    
    /**
     * Always the world origin.
     */
    public int[] getSpawnXZ() {
        return new int[] { 0, 0 };
    }
    
    static {
        BLOCK_WALL = x.ae.ar;
        BLOCK_PYRAMID = x.aa.ar;
    }
}
