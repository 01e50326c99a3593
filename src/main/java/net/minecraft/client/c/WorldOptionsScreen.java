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
	private Button backButton;
	private Button farlandsButton;
	private Button mobsButton;
	private Button difficultyButton;
	private Button amplifiedPpButton;

	public WorldOptionsScreen(Screen parent) {
		this.parent = parent;
	}

	@Override
	public final void initGui() {
		// These starting labels are replaced by render from the current settings.
		backButton = new Button(0, 10, 210, "Back");
		farlandsButton = new Button(1, 10, 55, "Far Lands: ON");
		mobsButton = new Button(2, 10, 75, "Passive Monsters: ON");
		difficultyButton = new Button(3, 10, 95, "Difficulty: Normal");
		amplifiedPpButton = new Button(4, 10, 115, "Amplified++: ON");
		buttons.add(backButton);
		buttons.add(farlandsButton);
		buttons.add(mobsButton);
		buttons.add(difficultyButton);
		buttons.add(amplifiedPpButton);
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
				g.staticWorld.settings.difficulty = g.staticWorld.settings.difficulty + 1 & 3;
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
			farlandsButton.label = "Far Lands: ON";
		} else {
			farlandsButton.label = "Far Lands: OFF";
		}
		if (g.staticWorld.settings.v_mobs) {
			mobsButton.label = "Passive Monsters: ON";
		} else {
			mobsButton.label = "Passive Monsters: OFF";
		}
		if (g.staticWorld.settings.v_amplifiedpp) {
			amplifiedPpButton.label = "Amplified++: ON";
		} else {
			amplifiedPpButton.label = "Amplified++: OFF";
		}
		// Clicking keeps difficulty within 0 to 3, the range used to index p.x.
		difficultyButton.label = "Difficulty: " + p.x[g.staticWorld.settings.difficulty];
	}
}
