/*
 * Stand-in for the host game client's screen. A renderer is not rebuilt: buttons are drawn as
 * plain rectangles while a window is open, and the text of each frame is kept in shown so the
 * start can print it.
 */
package net.minecraft.client.c;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.p;

public class Screen {
	public p mc;
	public List<Button> buttons = new ArrayList<Button>();
	public final List<String> shown = new ArrayList<String>();
	protected Object font;
	public int width = 854, height = 480;

	public void initGui() {
	}

	protected void actionPerformed(Button button) {
	}

	/** Clicks every button under the point. */
	public void mouseClicked(int x, int y) {
		for (Button button : new ArrayList<Button>(buttons)) {
			if (x >= button.x && x < button.x + 200 && y >= button.y && y < button.y + 20) {
				button.clicked = true;
				actionPerformed(button);
				button.clicked = false;
			}
		}
	}

	public void render(int mouseX, int mouseY, float partialTick) {
		for (Button button : buttons) {
			if (p.windowOpen) {
				GL11.glColor3f(0.4f, 0.4f, 0.4f);
				GL11.glRecti(button.x, button.y, button.x + 200, button.y + 18);
			}
			drawString(font, "[" + button.label + "]", button.x, button.y, 0xffffff);
		}
	}

	public void drawBackground() {
		if (p.windowOpen) {
			GL11.glClearColor(0.2f, 0.15f, 0.1f, 1);
			GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		}
	}

	public void drawCenteredString(Object font, String text, int x, int y, int color) {
		shown.add(text);
	}

	public void drawString(Object font, String text, int x, int y, int color) {
		shown.add(text);
	}
}
