/*
 * Builds a line of chat text from buttons and per-frame keyboard polling, then either runs it as a
 * slash command or posts it to the global player's chat lines. render draws the screen, counts
 * down two cooldowns and reads the current keyboard event, appending mapped characters to
 * workingString. Enter or the Send button calls handleSend, which sends to parseCommands for lines
 * starting with "/" and otherwise adds a ChatLine; either way it then returns to the parent
 * screen.
 */
package net.minecraft.client.c;

import net.minecraft.a.a.g;
import net.minecraft.a.c.e;
import net.minecraft.game.entity.player.chat.ChatLine;

import org.lwjgl.input.Keyboard;

public class ChatScreen extends Screen {

	public Screen	    parent;
	public int		    displayLines;
	private String		workingString;
	/**
	 * Counts render calls down from 5; characters are only appended once it reaches zero.
	 */
	private int		    initCooldown;
	/**
	 * Render calls left before another key is accepted; set to 10 after each character or
	 * backspace.
	 */
	private int		    typeCooldown;
	private Button      sendButton;
	private Button      closeButton;

	public ChatScreen(Screen parent) {
		this.parent = parent;
		this.displayLines = 5;
		this.initCooldown = 5;
		this.typeCooldown = 0;
		this.workingString = "";
		this.sendButton = new Button(0, 10, 75, "Send");
		this.closeButton = new Button(1, 10, 100, "Close");
		buttons.add(sendButton);
		buttons.add(closeButton);
	}

	@Override
	protected final void actionPerformed(Button button) {
		// Only clicked buttons act; id 1 returns to the parent without sending anything.
		if (button.clicked) {
			switch (button.id) {
				case 0:
					handleSend();
					break;
				case 1:
					mc.displayGuiScreen(parent);
					break;
			}
		}
	}

	private void handleSend() {
		// An empty line does nothing and the screen stays open.
		if (workingString.length() > 0) {
			if (workingString.charAt(0) == '/') {
				// Splitting on single spaces turns doubled spaces into empty arguments, e.g. "/tp
				// 1 2 3" gives "" as args[1], which fails to parse.
				parseCommands(workingString.split(" "));
			} else {
				// Plain text is stored with the session username and "> " in front.
				e.instance.globalPlayer.chats.add(new ChatLine(mc.session.username + "> " + workingString));
			}
			mc.displayGuiScreen(parent);
		}
	}

	@Override
	public final void render(int mouseX, int mouseY, float partialTick) {
		drawBackground();

		drawCenteredString(font, "Chat and Commands", width / 2, 20, 16777215);
		drawString(font, "> " + workingString, 10, 200, 16777215);
		super.render(mouseX, mouseY, partialTick);

		// Starting at 5, the first render leaves 4 and the fifth leaves 0, so characters from the
		// first four renders are dropped, though they still start the type cooldown.
		if (initCooldown > 0) {
			initCooldown--;
		}
		if (typeCooldown > 0) {
			typeCooldown--;
		}
		// The key comes from the current keyboard event and is only handled while that event is a
		// press and the type cooldown has run out.
		int keyCode = Keyboard.getEventKey();
		int typed = 0;
		if ((keyCode != 0) && (typeCooldown == 0) && (Keyboard.getEventKeyState())) {
			// Map LWJGL key codes to ASCII characters; 1 marks a backspace
			switch (keyCode) {
				case Keyboard.KEY_1:
					typed = 49;
					break;
				case Keyboard.KEY_2:
					typed = 50;
					break;
				case Keyboard.KEY_3:
					typed = 51;
					break;
				case Keyboard.KEY_4:
					typed = 52;
					break;
				case Keyboard.KEY_5:
					typed = 53;
					break;
				case Keyboard.KEY_6:
					typed = 54;
					break;
				case Keyboard.KEY_7:
					typed = 55;
					break;
				case Keyboard.KEY_8:
					typed = 56;
					break;
				case Keyboard.KEY_9:
					typed = 57;
					break;
				case Keyboard.KEY_0:
					typed = 48;
					break;
				case Keyboard.KEY_MINUS:
					typed = 45;
					break;
				case Keyboard.KEY_BACK:
					typed = 1;
					// On an empty string length() - 1 is -1, so substring throws; the catch leaves
					// the string empty.
					try {
						workingString = workingString.substring(0, workingString.length() - 1);
					} catch (StringIndexOutOfBoundsException ex) {
						// nothing left to delete
					}
					break;
				case Keyboard.KEY_Q:
					typed = 113;
					break;
				case Keyboard.KEY_W:
					typed = 119;
					break;
				case Keyboard.KEY_E:
					typed = 101;
					break;
				case Keyboard.KEY_R:
					typed = 114;
					break;
				case Keyboard.KEY_T:
					typed = 116;
					break;
				case Keyboard.KEY_Y:
					typed = 121;
					break;
				case Keyboard.KEY_U:
					typed = 117;
					break;
				case Keyboard.KEY_I:
					typed = 105;
					break;
				case Keyboard.KEY_O:
					typed = 111;
					break;
				case Keyboard.KEY_P:
					typed = 112;
					break;
				case Keyboard.KEY_RETURN:
					// Enter sends, but typed stays 0, so it sets no cooldown.
					handleSend();
					break;
				case Keyboard.KEY_A:
					typed = 97;
					break;
				case Keyboard.KEY_S:
					typed = 115;
					break;
				case Keyboard.KEY_D:
					typed = 100;
					break;
				case Keyboard.KEY_F:
					typed = 102;
					break;
				case Keyboard.KEY_G:
					typed = 103;
					break;
				case Keyboard.KEY_H:
					typed = 104;
					break;
				case Keyboard.KEY_J:
					typed = 106;
					break;
				case Keyboard.KEY_K:
					typed = 107;
					break;
				case Keyboard.KEY_L:
					typed = 108;
					break;
				case Keyboard.KEY_SEMICOLON:
					typed = 59;
					break;
				case Keyboard.KEY_GRAVE:
					typed = 126;
					break;
				case Keyboard.KEY_Z:
					typed = 122;
					break;
				case Keyboard.KEY_X:
					typed = 120;
					break;
				case Keyboard.KEY_C:
					typed = 99;
					break;
				case Keyboard.KEY_V:
					typed = 118;
					break;
				case Keyboard.KEY_B:
					typed = 98;
					break;
				case Keyboard.KEY_N:
					typed = 110;
					break;
				case Keyboard.KEY_M:
					typed = 109;
					break;
				case Keyboard.KEY_COMMA:
					typed = 44;
					break;
				case Keyboard.KEY_PERIOD:
					typed = 46;
					break;
				case Keyboard.KEY_SLASH:
					typed = 47;
					break;
				case Keyboard.KEY_SPACE:
					typed = 32;
					break;
			}


			// Any nonzero result, including the backspace marker 1, sets the cooldown to 10;
			// because it is decremented before this check, the next key is taken on the tenth
			// render after.
			if (typed != 0) {
				typeCooldown = 10;
				// Backspace has already edited the string above, so only real characters are
				// appended, and only once initCooldown is zero.
				if ((typed != 1) && (initCooldown == 0)) {
					workingString += (char) typed;
				}
			}
		}
	}

	/**
	 * Each command answers through the player's chat lines; any exception, such as a non-numeric
	 * argument, is caught and reported as a single failure line. Unrecognised commands produce no
	 * output.
	 */
	private void parseCommands(String[] args) {
		try {
			if (args[0].equals("/tp")) {
				if (args.length >= 4) {
					int x;
					// "~" keeps the current coordinate, truncated toward zero by the int cast,
					// e.g. posX -3.7 becomes -3.
					if (args[1].equals("~")) {
						x = (int) e.instance.globalPlayer.posX;
					} else {
						x = Integer.parseInt(args[1]);
					}
					int y;
					if (args[2].equals("~")) {
						y = (int) e.instance.globalPlayer.posY;
					} else {
						y = Integer.parseInt(args[2]);
					}
					int z;
					if (args[3].equals("~")) {
						z = (int) e.instance.globalPlayer.posZ;
					} else {
						z = Integer.parseInt(args[3]);
					}
					// The message is posted before setPositionn runs, so it still appears if that
					// call throws, followed by the failure line.
					e.instance.globalPlayer.chats.add(new ChatLine("Teleported to " + x + " " + y + " " + z));
					e.instance.globalPlayer.setPositionn(x, y, z);
				} else {
					e.instance.globalPlayer.chats.add(new ChatLine("Usage: /tp <x> <y> <z>"));
				}
			} else if (args[0].equals("/time")) {
				if (args.length >= 2) {
					if (args[1].equals("get")) {
						e.instance.globalPlayer.chats.add(new ChatLine("Current time is " + g.staticWorld.time));
					} else {
						// The argument is parsed before assignment, so bad input leaves the time
						// unchanged.
						g.staticWorld.time = Integer.parseInt(args[1]);
						e.instance.globalPlayer.chats.add(new ChatLine("Set time to " + Integer.parseInt(args[1])));
					}
				} else {
					e.instance.globalPlayer.chats.add(new ChatLine("Usage: /time <time> | get"));
				}
			} else if (args[0].equals("/seed")) {
				if (args.length >= 2) {
					if (args[1].equals("get")) {
						e.instance.globalPlayer.chats.add(new ChatLine("World's random seed is " + g.staticWorld.seed));
					} else {
						g.staticWorld.seed = Integer.parseInt(args[1]);
						e.instance.globalPlayer.chats.add(new ChatLine("Set world's random seed to " + Integer.parseInt(args[1])));
					}
				} else {
					e.instance.globalPlayer.chats.add(new ChatLine("Usage: /seed <seed> | get"));
				}
			} else if (args[0].equals("/killall")) {
				g.staticWorld.killall();
			} else if (args[0].equals("/help")) {
				e.instance.globalPlayer.chats.add(new ChatLine("Available commands: tp time seed killall"));
			}
		} catch (Exception ex) {
			e.instance.globalPlayer.chats.add(new ChatLine("Failed to parse command"));
		}
	}
}
