/*
 * Builds a ruined village: a well at the origin, four path strips running out from it, and
 * randomly placed guard towers, two kinds of house and a temple, all within 20 cells of the
 * origin. The constructor fills fixed templates of ids, indexed [layer][row][column], and
 * placeStruct from GeneratedStructure writes them into the world. After each tower or first-kind
 * house, regenerateDisortions clears random corner rectangles out of a template and regenerateLoot
 * rerolls the chest table, so the loot and dis_subc_ fields are shared state that each placement
 * reads and then replaces. canGenerate is a separate check of a site, and generate never calls it.
 * generate may call itself once, passing this as its last argument, to add a second village 20 to
 * 79 cells away on each axis.
 */
package net.minecraft.game.world.structure;

import net.minecraft.a.a.b.a.c;
import net.minecraft.a.a.b.x;
import net.minecraft.a.a.g;
import net.minecraft.a.b.i;
import net.minecraft.a.b.k;

public class StructureRuinedVillage extends GeneratedStructure {

	public static final int RARITY = 550;
	/**
	 * Rows of {id, count, divisor}. The count is drawn when the table is rebuilt. A row goes into
	 * a chest only when world.f.nextInt(divisor) comes out 0 or 1, so a larger divisor makes the
	 * row rarer.
	 */
	private int[][] loot;
	/**
	 * Scratch values that regenerateDisortions replaces on every call. Index 0 is the number of
	 * clearing passes (0 to 4), index 1 the chosen layer, and indexes 2 and 3 the column and row
	 * extents of the cleared corner.
	 */
	private int[] disortions;
	
	// building structures
	protected int[][][] subc_well;
	/**
	 * Templates are indexed [layer][row][column]. The first-kind house template has ragged rows,
	 * so its rows differ in length within a layer.
	 */
	protected int[][][] subc_house1;
	protected int[][][] subc_house2;
	protected int[][][] subc_temple;
	protected int[][][] subc_chiefhouse;
	/**
	 * Only the guard tower and both house templates are ever passed to regenerateDisortions.
	 */
	protected int[][][] subc_guardtower;
	
	// disortion copies
	protected int[][][] dis_subc_well;
	/**
	 * Set from regenerateDisortions, which clears a copy of the matching subc_ template, so each
	 * placement starts from the whole template.
	 */
	protected int[][][] dis_subc_house1;
	protected int[][][] dis_subc_house2;
	protected int[][][] dis_subc_temple;
	protected int[][][] dis_subc_chiefhouse;
	protected int[][][] dis_subc_guardtower;
	
	/**
	 * Builds every template from ids read off x, then the loot table and the first clearings.
	 * world is used here only for draws from world.f.
	 */
	public StructureRuinedVillage(g world) {
		super();
		
		name = "Ruined Village";
		width = Integer.MIN_VALUE;
		height = Integer.MIN_VALUE;

		int mainBlock = x.l.ar;
		int trimBlock = x.y.ar;
		int innerBlock = x.q_2.ar;
		// Four layers, each nine rows by four columns. This template is never cleared, so every
		// well is placed complete.
		subc_well = new int[][][]{
			// base
			{
				{mainBlock,mainBlock,mainBlock,mainBlock},
				{mainBlock,mainBlock,mainBlock,mainBlock},
				{mainBlock,mainBlock,mainBlock,mainBlock},
				{mainBlock,mainBlock,mainBlock,mainBlock},
				{mainBlock,mainBlock,mainBlock,mainBlock},
				{trimBlock,0,0,trimBlock},
				{trimBlock,0,0,trimBlock},
				{trimBlock,0,0,trimBlock},
				{mainBlock,mainBlock,mainBlock,mainBlock},
			},
			
			// waterlevel
			{
				{mainBlock,mainBlock,mainBlock,mainBlock},
				{mainBlock,innerBlock,innerBlock,mainBlock},
				{mainBlock,innerBlock,innerBlock,mainBlock},
				{mainBlock,innerBlock,innerBlock,mainBlock},
				{mainBlock,0,0,mainBlock},
				{0,0,0,0},
				{0,0,0,0},
				{0,0,0,0},
				{mainBlock,mainBlock,mainBlock,mainBlock},
			},
			// top of wall
			{
				{mainBlock,mainBlock,mainBlock,mainBlock},
				{mainBlock,innerBlock,innerBlock,mainBlock},
				{mainBlock,innerBlock,innerBlock,mainBlock},
				{mainBlock,innerBlock,innerBlock,mainBlock},
				{mainBlock,0,0,mainBlock},
				{0,0,0,0},
				{0,0,0,0},
				{0,0,0,0},
				{mainBlock,mainBlock,mainBlock,mainBlock},
			},
			{
				{mainBlock,mainBlock,mainBlock,mainBlock},
				{mainBlock,mainBlock,mainBlock,mainBlock},
				{mainBlock,mainBlock,mainBlock,mainBlock},
				{mainBlock,mainBlock,mainBlock,mainBlock},
				{mainBlock,mainBlock,mainBlock,mainBlock},
				{trimBlock,0,0,trimBlock},
				{trimBlock,0,0,trimBlock},
				{trimBlock,0,0,trimBlock},
				{mainBlock,mainBlock,mainBlock,mainBlock},
			}
		};
		
		// mainBlock3 reads the same id as mainBlock. The first tower layer below uses mainBlock
		// and the later layers use mainBlock3.
		int mainBlock3 = x.l.ar;
		int watchtower = x.ad.ar;
		int trimBlock2 = x.af.ar;
		// Seven layers of 21 rows by 7 cells. The first and last layers are near-solid slabs with
		// 0 in the outer columns. The middle layers are hollow walls, and the later ones carry
		// diagonal runs of mainBlock3 at different rows.
		subc_guardtower = new int[][][]{
			// first layer
			{
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,0},
				{0,mainBlock,mainBlock,0,mainBlock,mainBlock,0},
				{0,mainBlock,mainBlock,0,mainBlock,mainBlock,0},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,0},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,0},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,0},
				{0,mainBlock,watchtower,mainBlock,mainBlock,mainBlock,0},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,0},
				{0,mainBlock,mainBlock,mainBlock,watchtower,mainBlock,0},
				{0,mainBlock,watchtower,mainBlock,mainBlock,mainBlock,0},
				{0,mainBlock,mainBlock,mainBlock,watchtower,mainBlock,0},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,0},
				{0,mainBlock,mainBlock,mainBlock,watchtower,mainBlock,0},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,0},
				{0,mainBlock,mainBlock,watchtower,mainBlock,mainBlock,0},
				{0,mainBlock,mainBlock,watchtower,mainBlock,mainBlock,0},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,0},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,0},
				{0,mainBlock,mainBlock,mainBlock,watchtower,mainBlock,0},
				{0,mainBlock,mainBlock,watchtower,mainBlock,mainBlock,0},
				{mainBlock,0,mainBlock,0,mainBlock,0,mainBlock},
			},
			// mid layer
			{
				{mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,trimBlock2,0,0,watchtower},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,watchtower},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{watchtower,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{watchtower,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,watchtower},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,
					mainBlock3,mainBlock3},
				{0,0,0,0,0,0,0},
			},
			{
				{mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,
					mainBlock3,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{watchtower,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,watchtower},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,watchtower},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,mainBlock3,mainBlock3},
				{mainBlock3,0,0,0,mainBlock3,0,mainBlock3},
				{watchtower,0,0,mainBlock3,0,0,watchtower},
				{mainBlock3,mainBlock3,mainBlock3,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
			},
			{
				{mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,
					mainBlock3,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,watchtower},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,mainBlock3,0,0,0,0,mainBlock3},
				{mainBlock3,0,mainBlock3,0,0,0,watchtower},
				{mainBlock3,0,0,mainBlock3,0,0,mainBlock3},
				{mainBlock3,0,0,0,mainBlock3,0,mainBlock3},
				{mainBlock3,0,0,0,0,mainBlock3,mainBlock3},
				{mainBlock3,0,0,0,0,0,watchtower},
				{mainBlock3,0,0,0,0,0,watchtower},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,
					mainBlock3,mainBlock3},
				{0,0,0,0,0,0,0},
			},
			{
				{mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,
					mainBlock3,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,mainBlock3,mainBlock3},
				{watchtower,0,0,0,mainBlock3,0,mainBlock3},
				{watchtower,0,0,mainBlock3,0,0,mainBlock3},
				{mainBlock3,0,mainBlock3,0,0,0,mainBlock3},
				{mainBlock3,mainBlock3,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{watchtower,0,0,0,0,0,mainBlock3},
				{watchtower,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{watchtower,mainBlock3,mainBlock3,mainBlock3,mainBlock3,
					mainBlock3,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
			},
			{
				{mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,
					mainBlock3,mainBlock3},
				{mainBlock3,mainBlock3,0,0,0,0,mainBlock3},
				{mainBlock3,0,mainBlock3,0,0,0,mainBlock3},
				{mainBlock3,0,0,mainBlock3,0,0,mainBlock3},
				{mainBlock3,0,0,0,mainBlock3,0,mainBlock3},
				{mainBlock3,0,0,0,0,mainBlock3,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,watchtower},
				{mainBlock3,0,0,0,0,0,watchtower},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{mainBlock3,0,0,0,0,0,mainBlock3},
				{watchtower,mainBlock3,mainBlock3,mainBlock3,watchtower,
					mainBlock3,mainBlock3},
				{0,0,0,0,0,0,0},
			},
			{
				{0,mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,watchtower,
					mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,watchtower,
					mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,0},
				{0,mainBlock3,watchtower,mainBlock3,mainBlock3,mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,0},
				{0,mainBlock3,watchtower,mainBlock3,mainBlock3,mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,watchtower,
					mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,watchtower,
					mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,mainBlock3,mainBlock3,0},
				{0,mainBlock3,mainBlock3,watchtower,mainBlock3,
					mainBlock3,0},
				{0,mainBlock3,watchtower,mainBlock3,watchtower,
					mainBlock3,0},
				{0,mainBlock3,mainBlock3,mainBlock3,mainBlock3,
					mainBlock3,0},
				{mainBlock3,0,mainBlock3,0,mainBlock3,0,mainBlock3},
			},
		};
		
		// trimBlock5 reads the same id as trimBlock2 above.
		int mainBlock4 = x.m.ar;
		int trimBlock3 = x.doorWood.ar;
		int trimBlock4 = x.B.ar;
		int trimBlock5 = x.af.ar;
		// Ten layers whose rows vary in count (six to nine) and in length (five to eight cells).
		// The layers mirror around the middle: the first and last are five empty rows plus one
		// line of mainBlock, and layers 3 to 6 are identical.
		subc_house1 = new int[][][]{
			{
				{0,0,0,0,0,0,0},
				{0,0,0,0,0,0,0},
				{0,0,0,0,0,0,0},
				{0,0,0,0,0,0,0},
				{0,0,0,0,0,0,0},
				{mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					mainBlock,mainBlock},
			},
			{
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					mainBlock},
				{0,trimBlock,mainBlock4,mainBlock4,mainBlock4,mainBlock4,
					trimBlock},
				{0,trimBlock,mainBlock4,trimBlock4,trimBlock4,mainBlock4,
					trimBlock},
				{0,trimBlock,mainBlock4,trimBlock4,trimBlock4,mainBlock4,
					trimBlock},
				{0,trimBlock,mainBlock4,trimBlock4,trimBlock4,mainBlock4,
					trimBlock},
				{mainBlock,trimBlock,trimBlock,trimBlock,trimBlock,trimBlock,
					trimBlock, mainBlock},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock},
			},
			{
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					mainBlock},
				{0,mainBlock4,0,0,0,0,trimBlock3},
				{0,mainBlock4,0,0,0,0,trimBlock3},
				{0,mainBlock4,0,0,0,trimBlock5,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{mainBlock,trimBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					trimBlock, mainBlock},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock},
				{0,0,mainBlock,mainBlock,mainBlock,mainBlock},
			},
			{
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					mainBlock},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{mainBlock,trimBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					trimBlock, mainBlock},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock},
				{0,0,mainBlock,mainBlock,mainBlock,mainBlock},
				{0,0,0,mainBlock,mainBlock},
			},
			{
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					mainBlock},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{mainBlock,trimBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					trimBlock, mainBlock},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock},
				{0,0,mainBlock,mainBlock,mainBlock,mainBlock},
				{0,0,0,mainBlock,mainBlock},
			},
			{
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					mainBlock},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{mainBlock,trimBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					trimBlock, mainBlock},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock},
				{0,0,mainBlock,mainBlock,mainBlock,mainBlock},
				{0,0,0,mainBlock,mainBlock},
			},
			{
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					mainBlock},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{mainBlock,trimBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					trimBlock, mainBlock},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock},
				{0,0,mainBlock,mainBlock,mainBlock,mainBlock},
				{0,0,0,mainBlock,mainBlock},
			},
			{
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					mainBlock},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{0,mainBlock4,0,0,0,0,mainBlock4},
				{mainBlock,trimBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					trimBlock, mainBlock},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock},
				{0,0,mainBlock,mainBlock,mainBlock,mainBlock},
			},
			{
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					mainBlock},
				{0,trimBlock,mainBlock4,mainBlock4,mainBlock4,mainBlock4,
					trimBlock},
				{0,trimBlock,mainBlock4,trimBlock4,trimBlock4,mainBlock4,
					trimBlock},
				{0,trimBlock,mainBlock4,trimBlock4,trimBlock4,mainBlock4,
					trimBlock},
				{0,trimBlock,mainBlock4,trimBlock4,trimBlock4,mainBlock4,
					trimBlock},
				{mainBlock,trimBlock,trimBlock,trimBlock,trimBlock,trimBlock,
					trimBlock, mainBlock},
				{0,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock},
			},
			{
				{0,0,0,0,0,0,0},
				{0,0,0,0,0,0,0},
				{0,0,0,0,0,0,0},
				{0,0,0,0,0,0,0},
				{0,0,0,0,0,0,0},
				{mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,mainBlock,
					mainBlock,mainBlock},
			}	
		};
		
		// Five layers of 5 by 5. Layers 0 and 4 are identical, as are layers 1 and 3. In the
		// middle layer, rows 1 and 2 end in 0 where the others end in mainBlock4, and row 3 holds
		// trimBlock5.
		subc_house2 = new int[][][]{
			{
				{mainBlock,mainBlock,mainBlock,mainBlock,mainBlock},
				{trimBlock,mainBlock4,mainBlock4,mainBlock4,trimBlock},
				{trimBlock,mainBlock4,trimBlock4,mainBlock4,trimBlock},
				{trimBlock,mainBlock4,mainBlock4,mainBlock4,trimBlock},
				{trimBlock,trimBlock,trimBlock,trimBlock,trimBlock},
			},
			{
				{mainBlock,mainBlock,mainBlock,mainBlock,mainBlock},
				{mainBlock4,0,0,0,mainBlock4},
				{mainBlock4,0,0,0,mainBlock4},
				{mainBlock4,0,0,0,mainBlock4},
				{trimBlock,mainBlock4,mainBlock4,mainBlock4,trimBlock},
			},
			{
				{mainBlock,mainBlock,mainBlock,mainBlock,mainBlock},
				{mainBlock4,0,0,0,0},
				{trimBlock4,0,0,0,0},
				{mainBlock4,0,0,trimBlock5,mainBlock4},
				{trimBlock,mainBlock4,mainBlock4,mainBlock4,trimBlock},
			},
			{
				{mainBlock,mainBlock,mainBlock,mainBlock,mainBlock},
				{mainBlock4,0,0,0,mainBlock4},
				{mainBlock4,0,0,0,mainBlock4},
				{mainBlock4,0,0,0,mainBlock4},
				{trimBlock,mainBlock4,mainBlock4,mainBlock4,trimBlock},
			},
			{
				{mainBlock,mainBlock,mainBlock,mainBlock,mainBlock},
				{trimBlock,mainBlock4,mainBlock4,mainBlock4,trimBlock},
				{trimBlock,mainBlock4,trimBlock4,mainBlock4,trimBlock},
				{trimBlock,mainBlock4,mainBlock4,mainBlock4,trimBlock},
				{trimBlock,trimBlock,trimBlock,trimBlock,trimBlock},
			}
		};
		
		int templeBlock = x.l.ar;
		int templeAccent = x.ad.ar;
		int templeAccentB = x.ag.ar;
		int templeAccentC = x.ae.ar;
		// Ten layers whose first row has ten cells and whose later rows have nine or fewer. Layers
		// 1 and 8 carry the long seven-row sections with empty interiors. This template is never
		// cleared.
		subc_temple = new int[][][]{
			{
				{
					templeBlock,templeBlock,templeAccent,templeBlock,
					templeBlock,templeAccent,templeBlock,templeBlock,
					templeBlock,templeAccent,
				},
			},
			{
				{
					templeBlock,templeAccent,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,templeBlock,
					templeBlock,templeAccent,
				},
				{
					0,templeAccent,templeAccent,
					templeBlock,templeBlock,templeAccent,
					templeBlock,templeBlock,templeAccent
				},
				{
					0,templeBlock,0,0,0,0,0,0,templeBlock,
				},
				{
					0,templeBlock,0,0,0,0,0,0,templeAccent,
				},
				{
					0,templeAccent,0,0,0,0,0,0,templeBlock,
				},
				{
					0,templeAccent,0,0,0,0,0,0,templeBlock,
				},
				{
					0,templeBlock,0,0,0,0,0,0,templeAccent
				}
			},
			{
				{
					templeBlock,templeBlock,templeAccent,
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeAccent,templeBlock,
					templeBlock,
				},
				{
					0,templeBlock,templeBlock,
					templeBlock,templeAccent,templeBlock,
					templeBlock,templeAccent,templeBlock,
				},
			},
			{
				{
					templeAccent,templeAccent,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,templeBlock,
				},
				{
					0,templeAccent,templeBlock,
					templeBlock,templeBlock,templeAccent,
					templeBlock,templeBlock,templeBlock,
				},
			},
			{
				{
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeBlock,
				},
				{
					0,templeBlock,templeBlock,
					templeBlock,templeAccentC,templeBlock,
					templeBlock,templeBlock,templeBlock,
				},
				{
					0,0,0,0,templeAccentB,
				},
			},
			{
				{
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeBlock,
				},
				{
					0,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
				},
			},
			{
				{
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeBlock,
				},
				{
					0,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeAccent,templeBlock,templeBlock,
				},
			},
			{
				{
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeBlock,
				},
				{
					0,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
				},
			},
			{
				{
					templeBlock,templeAccent,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeAccent,
				},
				{
					0,templeAccent,templeAccent,
					templeBlock,templeBlock,templeAccent,
					templeBlock,templeBlock,templeAccent
				},
				{
					0,templeBlock,0,0,0,0,0,0,templeBlock,
				},
				{
					0,templeBlock,0,0,0,0,0,0,templeAccent,
				},
				{
					0,templeAccent,0,0,0,0,0,0,templeBlock,
				},
				{
					0,templeAccent,0,0,0,0,0,0,templeBlock,
				},
				{
					0,templeBlock,0,0,0,0,0,0,templeAccent
				}
			},
			{
				{
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeBlock,templeBlock,templeBlock,
					templeBlock,
				},
			},
		};
		
		// This must run after every template exists, because regenerateDisortions takes its random
		// bounds from the array sizes. The regenerateLoot call also makes sure loot is filled
		// before the first chest, even when no tower is placed.
		regenerateLoot(world);
		dis_subc_guardtower = regenerateDisortions(world, subc_guardtower);
		dis_subc_house1 = regenerateDisortions(world, subc_house1);
		dis_subc_house2 = regenerateDisortions(world, subc_house2);
	}
	
	/**
	 * Clears 0 to 4 random corner rectangles from a copy of the given template and returns the
	 * copy. Each pass picks a layer, a column extent below the length of that layer's row 0,
	 * and a row extent below its row count. It then zeros [layer][row][col] for every row and
	 * column under those extents. Both extents stay under the sizes, so a pass never clears the
	 * last row or column. Example: house2 layer 3 with extents 2 and 4 loses columns 0 and 1 of
	 * rows 0 to 3.
	 */
	private int[][][] regenerateDisortions(g world, int[][][] components) {
		components = copyStruct(components);
		disortions = new int[6];
		// nextInt(5) gives 0 to 4 passes. With 0 the template is returned unchanged.
		disortions[0] = world.f.nextInt(5);	// how many times to disort
		// These draws come before the loop and are drawn again inside it. Each one still advances
		// world.f, so every later random choice in the village depends on them.
		disortions[1] = world.f.nextInt(components.length);
		disortions[2] = world.f.nextInt(components[disortions[1]][0].length);
		disortions[3] = world.f.nextInt(components[disortions[1]].length);
		disortions[4] = world.f.nextInt(components[disortions[1]][0].length);
		disortions[5] = world.f.nextInt(components[disortions[1]].length);

		// clear a random rectangle from the corner of a random layer
		for(int i = 0; i < disortions[0]; i++) {
			disortions[1] = world.f.nextInt(components.length);
			// Every layer needs a non-empty row 0 and at least one row, because nextInt with a
			// bound of 0 throws IllegalArgumentException.
			disortions[2] = world.f.nextInt(components[disortions[1]][0].length);
			disortions[3] = world.f.nextInt(components[disortions[1]].length);
			disortions[4] = world.f.nextInt(components[disortions[1]][0].length);
			disortions[5] = world.f.nextInt(components[disortions[1]].length);
			for(int j=0; j < disortions[2]; j++) {
				for(int k=0;k < disortions[3]; k++) {
					components[disortions[1]][k][j] = 0;
				}
			}
		}
		return components;
	}
	
	/**
	 * Rebuilds the five-row table with fresh counts: 1 to 48, 1 to 32, 1 to 5, 1 to 3 and 1 to 2
	 * (nextInt(n) + 1). The divisors run 1, 11, 25, 50 and 100, so each later row is rarer.
	 */
	private void regenerateLoot(g world) {
		loot = new int[][]{
			{x.l.ar, world.f.nextInt(48)+1, 1},
			{i.A.ar, world.f.nextInt(32)+1, 11},
			{i.l.ar, world.f.nextInt(5)+1, 25},
			{i.m.ar, world.f.nextInt(3)+1, 50},
			{i.k.ar, world.f.nextInt(2)+1, 100},
		};
	}
	
	@Override
	public boolean canGenerate(g world, int blockX, int blockY, int blockZ) {
		// Each test can only switch canGen to false, so their order does not change the result.
		// The first four compare the cell one below (blockX, blockY, blockZ): 0 and three listed
		// ids are refused.
		boolean canGen = true;
		if(world.a(blockX, blockY-1, blockZ) == 0) canGen = false;
		if(world.a(blockX, blockY-1, blockZ) == x.q_2.ar) canGen = false;
		if(world.a(blockX, blockY-1, blockZ) == x.z.ar) canGen = false;
		if(world.a(blockX, blockY-1, blockZ) == x.y.ar) canGen = false;
		// Example: blockY 128 is refused and 127 passes this test.
		if(blockY >= 128) canGen = false;
		if(blockZ == 364 || blockZ == 370) canGen = false;
		return canGen;
	}
		
	/**
	 * Covers the w by h rectangle from (startX, startZ) toward larger X and Z. For example, startX
	 * originX+1, startZ originZ+4, w 2 and h 20 covers x originX+1 to originX+2 and z originZ+4 to
	 * originZ+23. Each column is written at one below the value world.a(x1, z1) returns, using
	 * bridgeBlock or pathBlock depending on the comparison.
	 */
	private void generatePaths(g world, int startX, int startZ, int w, int h) {
		int pathBlock = x.u.ar;
		int bridgeBlock = x.m.ar;
		
		for(int x1 = startX; x1 < startX+w;x1++) {
			for(int z1 = startZ;z1<startZ+h;z1++) {
				// A column whose target cell already equals x.z.ar is left untouched.
				if(world.a(x1,world.a(x1, z1)-1,z1) == x.z.ar) continue;
				if(world.a(x1,world.a(x1, z1)-1,z1) == x.q_2.ar ||
					world.a(x1,world.a(x1, z1)-1,z1) == x.p.ar)
					world.c(x1,world.a(x1, z1)-1,z1,bridgeBlock);
				else
					world.c(x1,world.a(x1, z1)-1,z1,pathBlock);
			}
		}
	}
	
	/**
	 * Mirror of generatePaths that walks toward smaller X and Z, from startX down to startX-w+1
	 * and from startZ down to startZ-h+1. For example, (10, 5, 2, 3) covers x 10 and 9 and z 5, 4
	 * and 3.
	 */
	private void generatePathsN(g world, int startX, int startZ, int w, int h) {
		int pathBlock = x.u.ar;
		int bridgeBlock = x.m.ar;
		
		for(int x1 = startX; x1 > startX-w;x1--) {
			for(int z1 = startZ;z1>startZ-h;z1--) {
				if(world.a(x1,world.a(x1, z1)-1,z1) == x.z.ar) continue;
				if(world.a(x1,world.a(x1, z1)-1,z1) == x.q_2.ar ||
					world.a(x1,world.a(x1, z1)-1,z1) == x.p.ar)
					world.c(x1,world.a(x1, z1)-1,z1,bridgeBlock);
				else
					world.c(x1,world.a(x1, z1)-1,z1,pathBlock);
			}
		}
	}
	
	private void generateBoundingWall(g world, int x, int z, int w, int h) {
	}
	
	/**
	 * Every random choice comes from world.f in a fixed order. Inserting, removing or reordering a
	 * draw therefore changes the whole layout for the same sequence.
	 */
	@Override
	public void generate(g world, int originX, int originY, int originZ,
			GeneratedStructure generatedStructure) {
		
		super.placeStruct(world, subc_well, originX, originY - 5, originZ);
		
		// Paths linking the village
		generatePaths(world, originX + 1, originZ + 4, 2, 20);
		// Each of the four strips is two cells wide. Two run along z at x originX+1 to originX+2:
		// one from originZ+4 to originZ+23 and one from originZ-1 to originZ-20. Two run along x
		// at z originZ+1 to originZ+2: one from originX+4 to originX+23 and one from originX-1 to
		// originX-20.
		generatePaths(world, originX + 4, originZ + 1, 20, 2);
		generatePathsN(world, originX + 2, originZ - 1, 2, 20);
		generatePathsN(world, originX - 1, originZ + 2, 20, 2);
		
		// nextInt(2) yields zero or one tower. Towers get no site check.
		int guardTowers = world.f.nextInt(2);
		for(int k = 0; k < guardTowers; k++) {
			// nextInt(40) is 0 to 39, so after subtracting 20 the offset runs from -20 to +19.
			// Houses and the temple use the same spread.
			int rx = (world.f.nextInt(40) + originX) - 20;
			int rz = (world.f.nextInt(40) + originZ) - 20;
			// ry is one below the value world.a(rx, rz) returns. Houses and the temple use the
			// same rule.
			int ry = world.a(rx, rz)-1;
			super.placeStruct(world, dis_subc_guardtower, rx, ry, rz);
			
			// Rerolled after each tower, so the next tower and the house chests that follow see
			// fresh counts and a template cleared again.
			regenerateLoot(world);
			dis_subc_guardtower = regenerateDisortions(world, subc_guardtower);
		}
		
		// Makes zero to four attempts. An attempt whose cell at (rx, ry, rz) holds x.l.ar, x.ad.ar
		// or x.z.ar hits continue. That skips the house and also the rerolls at the end of the
		// loop, and the attempt is not retried.
		int houses1 = world.f.nextInt(5);
		for(int k = 0; k < houses1; k++) {
			int rx = (world.f.nextInt(40) + originX) - 20;
			int rz = (world.f.nextInt(40) + originZ) - 20;
			int ry = world.a(rx, rz)-1;
			if(world.a(rx, ry, rz) == x.l.ar ||
				world.a(rx, ry, rz) == x.ad.ar ||
				world.a(rx, ry, rz) == x.z.ar) continue;
			
			super.placeStruct(world, dis_subc_house1, rx, ry, rz);
			
			// Torches in houses
			if(world.f.nextBoolean()) {
				// Two decoration spots, at offsets (+8, +1, +2) and (+8, +1, +3), each appear with
				// chance 1/2. If the cell below a spot is 0, a second coin flip decides whether to
				// put x.l.ar beneath it first or give up. An unsupported spot therefore gets its
				// block only 1/4 of the time.
				int rx2 = rx + 8;
				int ry2 = ry + 1;
				int rz2 = rz + 2;
				
				if(world.a(rx2, ry2-1, rz2) != 0) {
					world.a(rx2, ry2, rz2, x.al.ar);
				} else if(world.f.nextBoolean()) {
					world.a(rx2, ry2-1, rz2, x.l.ar);
					world.a(rx2, ry2, rz2, x.al.ar);
				}
			}
			
			if(world.f.nextBoolean()) {
				int rx2 = rx + 8;
				int ry2 = ry + 1;
				int rz2 = rz + 3;
				
				if(world.a(rx2, ry2-1, rz2) != 0) {
					world.a(rx2, ry2, rz2, x.ao.ar);
				}  else if(world.f.nextBoolean()) {
					world.a(rx2, ry2-1, rz2, x.l.ar);
					world.a(rx2, ry2, rz2, x.ao.ar);
				}
			}
			
			// chance to spawn abandoned chests
			if(world.f.nextInt(100) < 30) {
				// spawn chest
				int rx2 = rx + 7;
				// The chest has a 30 in 100 chance (draws 0 to 29). It sits at (+7, +1, +2), one
				// step toward smaller X than the first decoration spot, and uses the same support
				// rule.
				int ry2 = ry + 1;
				int rz2 = rz + 2;
				
				boolean spawnedChest = false;
				
				if(world.a(rx2, ry2-1, rz2) != 0) {
					world.a(rx2, ry2, rz2, x.ah.ar);
					spawnedChest = true;
				}  else if(world.f.nextBoolean()) {
					world.a(rx2, ry2-1, rz2, x.l.ar);
					world.a(rx2, ry2, rz2, x.ah.ar);
					spawnedChest = true;
				}
				
				if(spawnedChest) {
					try {
						// If what world.i returns for the chest spot cannot be cast to c, the
						// exception is caught and no loot is added.
						c chest = (c)world.i(rx2, ry2, rz2);
						for(int i=0;i<loot.length;i++) {
							// Divisor 1 always passes because nextInt(1) is 0. The other rows pass
							// 2 in 11, 2 in 25, 2 in 50 and 2 in 100 times. The row index i is the
							// first argument, so each row uses its own index from 0 to 4.
							if(world.f.nextInt(loot[i][2]) <= 1) {
								chest.a(i, new k(
										loot[i][0], loot[i][1]
								));
							}
						}
					} catch(ClassCastException ex) { /* intended no castable block */ }
				}
			}
			// End spawn chests
			
			regenerateLoot(world);
			// Runs only after a placed house. Each house therefore uses the loot counts and
			// clearings left by the previous placement.
			dis_subc_house1 = regenerateDisortions(world, subc_house1);
		}
		
		// The second kind of house uses the same spread and site check, but gets no decorations or
		// chest. Loot is not rerolled in this loop, only the template's clearings.
		int houses2 = world.f.nextInt(5);
		for(int k = 0; k < houses2; k++) {
			int rx = (world.f.nextInt(40) + originX) - 20;
			int rz = (world.f.nextInt(40) + originZ) - 20;
			int ry = world.a(rx, rz)-1;
			if(world.a(rx, ry, rz) == x.l.ar ||
				world.a(rx, ry, rz) == x.ad.ar ||
				world.a(rx, ry, rz) == x.z.ar) continue;
			
			super.placeStruct(world, dis_subc_house2, rx, ry, rz);
			
			dis_subc_house2 = regenerateDisortions(world, subc_house2);
		}
		
		// The temple gets one try with a 30 in 100 chance. Its site test is the inverse of the
		// house test, and subc_temple is placed whole.
		if(world.f.nextInt(100) < 30) {
			int rx = (world.f.nextInt(40) + originX) - 20;
			int rz = (world.f.nextInt(40) + originZ) - 20;
			int ry = world.a(rx, rz)-1;
			if(world.a(rx, ry, rz) != x.l.ar &&
				world.a(rx, ry, rz) != x.ad.ar &&
				world.a(rx, ry, rz) != x.z.ar) {
				super.placeStruct(world, subc_temple, rx, ry, rz);
			}
		}
		// Leaves a fresh loot table for a chained call or the next use of this object.
		regenerateLoot(world);
		
		// A chained call passes this, so it stops here. Chaining therefore goes at most one level
		// beyond a call made with null.
		if(generatedStructure != null) return;
		// Only half of the top-level calls go on to add a neighbouring village.
		if(!world.f.nextBoolean()) return;
		
		// nextInt(1) is always 0, so exactly one chained village is attempted.
		int maxChainedStructures = world.f.nextInt(1) + 1;
		for(int i = 0; i < maxChainedStructures; i++) {
			boolean axisX = world.f.nextBoolean();
			int posX = originX;
			int posZ = originZ;
			if(axisX) {
				// Each axis moves 20 to 79 cells, with the direction set by its own coin flip. For
				// example, true followed by a draw of 15 moves posX by -35.
				posX -= world.f.nextInt(60) + 20;
			} else {
				posX += world.f.nextInt(60) + 20;
			}
			
			boolean axisZ = world.f.nextBoolean();
			if(axisZ) {
				posZ -= world.f.nextInt(60) + 20;
			} else {
				posZ += world.f.nextInt(60) + 20;
			}
			
			// The chained village uses world.a(posX, posZ) as its originY without any canGenerate
			// check, and its well still goes five below that value.
			int goodY = world.a(posX, posZ);
			this.generate(world, posX, goodY, posZ, this);
		}
	}
}
