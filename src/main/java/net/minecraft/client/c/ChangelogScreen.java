/*
 * Shows a fixed list of text lines and one button, id 0, whose click passes the stored parent to
 * a_3.a. The draw method writes each line centred on half of b, starting at y 35 and stepping down
 * 10 per line.
 */
package net.minecraft.client.c;

public class ChangelogScreen extends i {

	private i parent;
	private static final String[] DOCUMENT = {
			"This is an experimental build not for public use!",
			"Changes since " + round(10.200000000000001,1) + ":",
			" - improved villages",
			" - seed-related changes",
			" - fixed torch particles at large distances",
	};
    
	public ChangelogScreen(i parent) {
		this.parent = parent;
		d_3.add(new o(0,5,5,"<- Back"));
	}
	
    @Override
    protected final void a(o guibutton)
    {
        if (guibutton.b == 0) {
        	 a_3.a(parent);
        }
    }

    @Override
    public final void a(int i, int j, float f)
    {
        h();
        super.a(i, j, f);
        int x = b / 2;
        int y = 35;
        int gap = 10;
        for(int s = 0; s < DOCUMENT.length; s++) {
        	a(this.f, DOCUMENT[s], x,y,0xffffff);
        	y += gap;
        }
    }
    
    /**
     * Scales by 10^places, rounds to the nearest long and divides back; for example,
     * 10.200000000000001 with 1 place becomes about 102.0, rounds to 102, then gives 10.2.
     * Negative places throw.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = (long) Math.round(value);
        return (double) tmp / factor;
    }
}
