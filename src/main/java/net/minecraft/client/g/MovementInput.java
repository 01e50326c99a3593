/*
 * Turns key events into movement state. a(int, boolean) maps a key code to a slot in keys by
 * comparing it against the game's bindings, b() clears every slot, and a() converts slots into the
 * axis values a and b and the c and sprint flags. The constructor publishes the newest instance in
 * staticMovement.
 */
package net.minecraft.client.g;

import net.minecraft.client.p;

public final class MovementInput extends b {
	
	public boolean keys[];
	private p game;
	public static MovementInput staticMovement;
	
	public MovementInput(p game) {
		this.keys = new boolean[10];
		this.game = game;
		staticMovement = this;
	}

	@Override
	public final void a(int i, boolean flag) {
		// Stays -1 for unmatched codes so no slot is written; if two bindings share a code, the
		// later check wins.
		int s = -1;
		if (i == game.i.b) {
			s = 0;
		}
		if (i == game.k.b) {
			s = 1;
		}
		if (i == game.j.b) {
			s = 2;
		}
		if (i == game.l.b) {
			s = 3;
		}
		if (i == game.m.b) {
			s = 4;
		}
		if (i == game.keyBindFly.b) {
			s = 5;
		}
		if (i == game.keyBindSprint.b) {
			s = 6;
		}
		if (i == game.y.b) {
			game.displayGuiScreen(new net.minecraft.client.c.ChatScreen(null));
		}
		if (s >= 0) {
			keys[s] = flag;
		}
	}

	@Override
	public final void b() {
		for (int i = 0; i < 10; i++) {
			keys[i] = false;
		}
	}

	@Override
	public final void a() {
		// Opposite keys cancel out: with slots 0 and 1 both held, b ends at 0.
		a = b = 0.0f;
		if (keys[0]) {
			b++;
		}
		if (keys[1]) {
			b--;
		}
		if (keys[2]) {
			a++;
		}
		if (keys[3]) {
			a--;
		}
		c = keys[4];
		sprint = keys[6];
	}
}
