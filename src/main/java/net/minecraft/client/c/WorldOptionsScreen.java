/*
 * Lets the player change world settings held directly on g.staticWorld.settings. Clicks flip three
 * boolean fields or cycle difficulty, and render rewrites every button label from those fields
 * each frame, so labels track the settings whatever their starting values.
 */
package net.minecraft.client.c;

import net.minecraft.a.a.g;
import net.minecraft.client.p;

public class WorldOptionsScreen extends Screen {

	private Screen parent;
	private Button B_BACK;
	private Button O_FARLANDS;
	private Button O_MOBS;
	private Button O_DIFFICULTY;
	private Button O_AMPLIFIEDPP;

	public WorldOptionsScreen(Screen parent) {
		this.parent = parent;
	}

	@Override
	public final void initGui() {
		// These starting labels are replaced by render from the current settings.
		B_BACK = new Button(0, 10, 210, "Back");
		O_FARLANDS = new Button(1, 10, 55, "Far Lands: ON");
		O_MOBS = new Button(2, 10, 75, "Passive Monsters: ON");
		O_DIFFICULTY = new Button(3, 10, 95, "Difficulty: Normal");
		O_AMPLIFIEDPP = new Button(4, 10, 115, "Amplified++: ON");
		buttons.add(B_BACK);
		buttons.add(O_FARLANDS);
		buttons.add(O_MOBS);
		buttons.add(O_DIFFICULTY);
		buttons.add(O_AMPLIFIEDPP);
	}

	@Override
	protected final void actionPerformed(Button button) {
		if (button.clicked) {
			if (button.id == 0) {
				mc.displayGuiScreen(parent);
			} else if (button.id == 1) {
				g.staticWorld.settings.v_farlands = !g.staticWorld.settings.v_farlands;
			} else if (button.id == 2) {
				g.staticWorld.settings.v_mobs = !g.staticWorld.settings.v_mobs;
			} else if (button.id == 3) {
				// + binds tighter than &, so difficulty cycles 0, 1, 2, 3, 0: for example 3 + 1 =
				// 4 and 4 & 3 = 0.
				g.staticWorld.settings.difficulty = g.staticWorld.settings.difficulty + 1 & 0x3;
			} else if (button.id == 4) {
				g.staticWorld.settings.v_amplifiedpp = !g.staticWorld.settings.v_amplifiedpp;
			}
		}
	}

	@Override
	public final void render(int mouseX, int mouseY, float partialTick) {
		drawBackground();

		drawCenteredString(font, "World Options", width / 2, 40, 16777215);
		// Labels are set after super.render, so a change from a click shows from the next render
		// call.
		super.render(mouseX, mouseY, partialTick);

		if (g.staticWorld.settings.v_farlands) {
			O_FARLANDS.label = "Far Lands: ON";
		} else {
			O_FARLANDS.label = "Far Lands: OFF";
		}
		if (g.staticWorld.settings.v_mobs) {
			O_MOBS.label = "Passive Monsters: ON";
		} else {
			O_MOBS.label = "Passive Monsters: OFF";
		}
		if (g.staticWorld.settings.v_amplifiedpp) {
			O_AMPLIFIEDPP.label = "Amplified++: ON";
		} else {
			O_AMPLIFIEDPP.label = "Amplified++: OFF";
		}
		// Clicking keeps difficulty within 0 to 3, the range used to index p.x.
		O_DIFFICULTY.label = ("Difficulty: " + p.x[g.staticWorld.settings.difficulty]);
	}
}
