/*
 * Stand-in for the host game client's button: an id, a place, a label, and whether it was just
 * clicked.
 */
package net.minecraft.client.c;

public class Button {
	public final int id, x, y;
	public String label;
	public boolean clicked;

	public Button(int id, int x, int y, String label) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.label = label;
	}
}
