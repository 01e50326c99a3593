/*
 * Collects new-world settings through eight buttons and passes them to startWorld. The constructor
 * builds every button once, initGui() adds them to the buttons list, and actionPerformed changes the matching field by
 * button id. render rewrites each label from the fields on every call, so a click
 * only changes state and its label is updated on the next draw. Shrink and generator settings are
 * stored as indices into the two static tables and turned into values only when read.
 */
package net.minecraft.client.c;

public class NewWorldOptionsScreen extends Screen {
	/**
	 * Index 7 holds 1f, which is the constructor's default; each click on button 6 moves one step
	 * up, doubling the factor, and after 1024f it wraps back to 0.0078125f.
	 */
	private static final float[] SHRINK_SIZES = {0.0078125f,0.015625f,0.03125f,0.0625f,0.125f,0.25f,0.5f,1f,2f,4f,8f,16f,32f,64f,128f,256f,512f,1024f};
	private static final String[] GEN_TYPES = {"custom","old","alpha","vanilla"};
	
    protected Screen parent;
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
    private Button farlandsButton;
    private Button mobsButton;
    private Button difficultyButton;
    private Button amplifiedPpButton;
    private Button shrinkButton;
    private Button genTypeButton;
    private Button backButton;
    private Button createButton;
    public NewWorldOptionsScreen(Screen parentScreen, int worldNumber)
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
        farlandsButton = new Button(0, 10, 35, "Far Lands: ON");
        mobsButton = new Button(3, 10, 55, "Passive Monsters: ON");
        difficultyButton = new Button(4, 10, 75, "Difficulty: Normal");
        amplifiedPpButton = new Button(5, 10, 95, "Amplified++: ON");
        shrinkButton = new Button(6, 10, 115, "World Shrink: 1");
        genTypeButton = new Button(7, 10, 135, "Generator: custom");
        backButton = new Button(1, 10, 200, "Cancel");
        createButton = new Button(2, 10, 220, "Create");
    }

    @Override
    public void initGui()
    {
        buttons.add(farlandsButton);
        buttons.add(mobsButton);
        buttons.add(difficultyButton);
        buttons.add(amplifiedPpButton);
        buttons.add(shrinkButton);
        buttons.add(genTypeButton);
        buttons.add(backButton);
        buttons.add(createButton);
    }

    @Override
    protected final void actionPerformed(Button guibutton)
    {
        // Clicks are handled only when the button's clicked flag is set; otherwise the method does
        // nothing.
        if (guibutton.clicked)
        {
            if (guibutton.id == 0)
            {
                farlands = !farlands;
            }
            else if (guibutton.id == 1)
            {
                mc.displayGuiScreen(parent);
            }
            else if (guibutton.id == 2)
            {
                // The selected generator name is written to the static currentGen before the
                // options object is filled; the draw method also keeps writing it.
                net.minecraft.a.a.c.ChunkProviderSelector.currentGen = GEN_TYPES[genType];
            	net.minecraft.a.a.WorldSettings options = new net.minecraft.a.a.WorldSettings();
            	options.v_farlands = farlands;
            	options.v_mobs = mobs;
            	options.v_amplifiedpp = amplifiedPp;
            	options.difficulty = difficulty;
            	options.v_worldShrink = SHRINK_SIZES[worldShrink];
            	options.v_gentype = GEN_TYPES[genType];
                mc.startWorld("World" + wnum,options);
                mc.displayGuiScreen(null);
            }
            else if (guibutton.id == 3)
            {
                mobs = !mobs;
            }
            else if (guibutton.id == 4)
            {
                // Adding 1 and masking with 3 cycles 0, 1, 2, 3, 0; from 3, 4 & 3 gives 0.
                difficulty = difficulty + 1 & 3;
            }
            else if (guibutton.id == 5)
            {
                amplifiedPp = !amplifiedPp;
            }
            else if (guibutton.id == 6)
            {
            	// Wraps to 0 once past the last index, 17, so later lookups in SHRINK_SIZES stay
            	// in range.
            	worldShrink++;
            	if(worldShrink >= SHRINK_SIZES.length) {
            		worldShrink = 0;
            	}
            }
            else if (guibutton.id == 7)
            {
            	genType++;
            	if(genType >= GEN_TYPES.length) {
            		genType = 0;
            	}
            }
        }
    }

    @Override
    public final void render(int mouseX, int mouseY, float partialTick)
    {
        drawBackground();
        drawCenteredString(font, title, width / 2, 20, 0xffffff);
        super.render(mouseX, mouseY, partialTick);
        
        if (farlands) {
            farlandsButton.label = "Far Lands: ON";
        }
        else {
            farlandsButton.label = "Far Lands: OFF";
        }
        if (mobs) {
            mobsButton.label = "Passive Monsters: ON";
        }
        else {
            mobsButton.label = "Passive Monsters: OFF";
        }
        if (amplifiedPp) {
            amplifiedPpButton.label = "Amplified++: ON";
        }
        else {
            amplifiedPpButton.label = "Amplified++: OFF";
        }
        // difficulty is always 0..3 here, so p.x is read at one of its first four entries.
        difficultyButton.label = "Difficulty: " + net.minecraft.client.p.x[difficulty];
        shrinkButton.label = "World Shrink: " + SHRINK_SIZES[worldShrink];
        genTypeButton.label = "Generator: " + GEN_TYPES[genType];
        // Written on every draw, so currentGen follows the selection even before Create is
        // pressed.
        net.minecraft.a.a.c.ChunkProviderSelector.currentGen = GEN_TYPES[genType];
    }
}
