/*
 * Collects new-world settings through eight buttons and passes them to startWorld. The constructor
 * builds every button once, b() adds them to the d_3 list, and a(o) changes the matching field by
 * button id. The three-argument a rewrites each label from the fields on every call, so a click
 * only changes state and its label is updated on the next draw. Shrink and generator settings are
 * stored as indices into the two static tables and turned into values only when read.
 */
package net.minecraft.client.c;

public class WorldOptionsScreen extends i {
	/**
	 * Index 7 holds 1f, which is the constructor's default; each click on button 6 moves one step
	 * up, doubling the factor, and after 1024f it wraps back to 0.0078125f.
	 */
	private static final float[] SHRINK_SIZES = {0.0078125f,0.015625f,0.03125f,0.0625f,0.125f,0.25f,0.5f,1f,2f,4f,8f,16f,32f,64f,128f,256f,512f,1024f};
	private static final String[] GEN_TYPES = {"custom","old","alpha","vanilla"};
	
    protected i parent;
    protected String title;
    /**
     * Appended to "World" to form the name passed to startWorld; for example, 3 gives "World3".
     */
    protected int wnum;
    private boolean farlands;
    private boolean mobs;
    private boolean amplifiedPp;
    /**
     * Kept in 0..3 by the increment-and-mask on button 4, and used as an index into p.x when
     * building the label.
     */
    private int difficulty;
    private int worldShrink;
    private int genType;
    private o farlandsButton;
    private o mobsButton;
    private o difficultyButton;
    private o amplifiedPpButton;
    private o shrinkButton;
    private o genTypeButton;
    private o backButton;
    private o createButton;
    public WorldOptionsScreen(i parentScreen, int worldNumber)
    {
        this.parent = parentScreen;
        title = "New World Options";
        wnum = worldNumber;
        farlands = true;
        mobs = false;
        amplifiedPp = false;
        difficulty = 2;
        worldShrink = 7;
        genType = 0;
        // The draw method replaces these labels from the fields on each call, so the text given
        // here only matters before the first draw.
        farlandsButton = new o(0, 10, 35, "Far Lands: ON");
        mobsButton = new o(3, 10, 55, "Passive Monsters: ON");
        difficultyButton = new o(4, 10, 75, "Difficulty: Normal");
        amplifiedPpButton = new o(5, 10, 95, "Amplified++: ON");
        shrinkButton = new o(6, 10, 115, "World Shrink: 1");
        genTypeButton = new o(7, 10, 135, "Generator: custom");
        backButton = new o(1, 10, 200, "Cancel");
        createButton = new o(2, 10, 220, "Create");
    }

    @Override
    public void b()
    {
        d_3.add(farlandsButton);
        d_3.add(mobsButton);
        d_3.add(difficultyButton);
        d_3.add(amplifiedPpButton);
        d_3.add(shrinkButton);
        d_3.add(genTypeButton);
        d_3.add(backButton);
        d_3.add(createButton);
    }

    @Override
    protected final void a(o guibutton)
    {
        // Clicks are handled only when the button's c flag is set; otherwise the method does
        // nothing.
        if (guibutton.c)
        {
            if (guibutton.b == 0)
            {
                farlands = !farlands;
            }
            else if (guibutton.b == 1)
            {
                a_3.a(parent);
            }
            else if (guibutton.b == 2)
            {
                // The selected generator name is written to the static currentGen before the
                // options object is filled; the draw method also keeps writing it.
                net.minecraft.a.a.c.a_2.currentGen = GEN_TYPES[genType];
            	net.minecraft.a.a.j options = new net.minecraft.a.a.j();
            	options.v_farlands = farlands;
            	options.v_mobs = mobs;
            	options.v_amplifiedpp = amplifiedPp;
            	options.difficulty = difficulty;
            	options.v_worldShrink = SHRINK_SIZES[worldShrink];
            	options.v_gentype = GEN_TYPES[genType];
                a_3.startWorld("World" + wnum,options);
                a_3.a((i) null);
            }
            else if (guibutton.b == 3)
            {
                mobs = !mobs;
            }
            else if (guibutton.b == 4)
            {
                // Adding 1 and masking with 3 cycles 0, 1, 2, 3, 0; from 3, 4 & 3 gives 0.
                difficulty = difficulty + 1 & 3;
            }
            else if (guibutton.b == 5)
            {
                amplifiedPp = !amplifiedPp;
            }
            else if (guibutton.b == 6)
            {
            	// Wraps to 0 once past the last index, 17, so later lookups in SHRINK_SIZES stay
            	// in range.
            	worldShrink++;
            	if(worldShrink >= SHRINK_SIZES.length) {
            		worldShrink = 0;
            	}
            }
            else if (guibutton.b == 7)
            {
            	genType++;
            	if(genType >= GEN_TYPES.length) {
            		genType = 0;
            	}
            }
        }
    }

    @Override
    public final void a(int i, int j, float f)
    {
        h();
        a(this.f, title, b / 2, 20, 0xffffff);
        super.a(i, j, f);
        
        if (farlands) {
            farlandsButton.a = "Far Lands: ON";
        }
        else {
            farlandsButton.a = "Far Lands: OFF";
        }
        if (mobs) {
            mobsButton.a = "Passive Monsters: ON";
        }
        else {
            mobsButton.a = "Passive Monsters: OFF";
        }
        if (amplifiedPp) {
            amplifiedPpButton.a = "Amplified++: ON";
        }
        else {
            amplifiedPpButton.a = "Amplified++: OFF";
        }
        // difficulty is always 0..3 here, so p.x is read at one of its first four entries.
        difficultyButton.a = "Difficulty: " + net.minecraft.client.p.x[difficulty];
        shrinkButton.a = "World Shrink: " + SHRINK_SIZES[worldShrink];
        genTypeButton.a = "Generator: " + GEN_TYPES[genType];
        // Written on every draw, so currentGen follows the selection even before Create is
        // pressed.
        net.minecraft.a.a.c.a_2.currentGen = GEN_TYPES[genType];
    }
}
