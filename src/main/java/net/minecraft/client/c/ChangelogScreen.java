/*
 * Shows a fixed list of text lines and one button, id 0, whose click passes the stored parent to
 * mc.displayGuiScreen. The draw method writes each line centred on half the width, starting at y 35 and stepping down
 * 10 per line.
 */
package net.minecraft.client.c;

public class ChangelogScreen extends Screen {

	private Screen parent;
	private static final String[] DOCUMENT = {
			"This is an experimental build not for public use!",
			"Changes since " + round(10.2,1) + ":",
			" - improved villages",
			" - seed-related changes",
			" - fixed torch particles at large distances",
	};
    
	public ChangelogScreen(Screen parent) {
		this.parent = parent;
		buttons.add(new Button(0,5,5,"<- Back"));
	}
	
    @Override
    protected final void actionPerformed(Button button)
    {
        if (button.id == 0) {
        	 mc.displayGuiScreen(parent);
        }
    }

    @Override
    public final void render(int mouseX, int mouseY, float partialTick)
    {
        drawBackground();
        super.render(mouseX, mouseY, partialTick);
        int x = width / 2;
        int y = 35;
        int gap = 10;
        for(int s = 0; s < DOCUMENT.length; s++) {
        	drawCenteredString(font, DOCUMENT[s], x,y,0xffffff);
        	y += gap;
        }
    }
    
    /**
     * Scales by 10^places, rounds to the nearest long and divides back; for example,
     * 10.25 with 1 place becomes 102.5, rounds to 103, then gives 10.3.
     * Negative places throw.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long rounded = Math.round(value);
        return (double) rounded / factor;
    }
}
