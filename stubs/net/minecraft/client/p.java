/*
 * Stand-in for the host game client, not the real one, and the start of the program. It opens a
 * window, shows the mod's new-world options screen, and each frame hands keys and clicks to the
 * open screen or to the mod's movement input, moves the player, runs the spawn pass and prints what
 * the screens show and the player's new chat lines. Start: p [name of a saved world to load].
 */
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import net.minecraft.a.a.SpawnGroup;
import net.minecraft.a.a.WorldSettings;
import net.minecraft.a.a.c.ChunkProviderSelector;
import net.minecraft.a.a.g;
import net.minecraft.a.c.b_2;
import net.minecraft.a.c.e;
import net.minecraft.a.c.f;
import net.minecraft.client.c.ChangelogScreen;
import net.minecraft.client.c.NewWorldOptionsScreen;
import net.minecraft.client.c.Screen;
import net.minecraft.client.c.WorldOptionsScreen;
import net.minecraft.client.g.MovementInput;
import net.minecraft.game.entity.player.chat.ChatLine;

public class p {
	public static final String[] x = {"Peaceful", "Easy", "Normal", "Hard"};
	public static boolean windowOpen;
	/** The folder that holds the saved worlds. */
	public static File saves = new File("saves");

	public static final class KeyBinding {
		public final int b;

		KeyBinding(int key) {
			b = key;
		}
	}

	public static final class Session {
		public String username = System.getProperty("user.name");
	}

	public final KeyBinding i = new KeyBinding(Keyboard.KEY_W), k = new KeyBinding(Keyboard.KEY_S), j = new KeyBinding(Keyboard.KEY_A),
			l = new KeyBinding(Keyboard.KEY_D), m = new KeyBinding(Keyboard.KEY_SPACE), keyBindFly = new KeyBinding(Keyboard.KEY_F),
			keyBindSprint = new KeyBinding(Keyboard.KEY_LCONTROL), y = new KeyBinding(Keyboard.KEY_T);
	public final Session session = new Session();
	public final MovementInput movement = new MovementInput(this);
	public Screen currentScreen;
	public g world;
	private final SpawnGroup animals = new SpawnGroup(15, f.class, new Class[] {f.class});
	private boolean running = true;
	private List<String> lastShown;
	private String lastPlace = "";
	private int chatsShown, animalsShown;

	public void displayGuiScreen(Screen screen) {
		currentScreen = screen;
		lastShown = null;
		movement.b();
		if (screen != null) {
			screen.mc = this;
			screen.initGui();
		}
	}

	/** Makes the world with the chosen generator, builds the chunks around the spawn point and puts the player there. */
	public void startWorld(String name, WorldSettings settings) {
		world = new g(new File(saves, name), settings);
		world.provider = new ChunkProviderSelector(world, world.seed, settings.v_gentype);
		world.c_3 = e.instance.globalPlayer = new b_2(world);
		int[] spawn = ChunkProviderSelector.getSpawnXZ();
		world.generate(spawn[0] >> 4, spawn[1] >> 4, 1);
		world.g = spawn[0];
		world.h = world.a(spawn[0], spawn[1]);
		world.i = spawn[1];
		world.c_3.setPositionn(world.g, world.h, world.i);
		world.save();
		System.out.println("Started " + name + ": generator " + settings.v_gentype + ", seed " + world.seed);
	}

	private void key(int key, boolean down) {
		movement.a(key, down);
		if (!down) return;
		if (key == Keyboard.KEY_O) displayGuiScreen(new WorldOptionsScreen(null));
		if (key == Keyboard.KEY_C) displayGuiScreen(new ChangelogScreen(null));
		if (key == Keyboard.KEY_G) placeTorch();
		if (key == Keyboard.KEY_ESCAPE) running = false;
	}

	/** Places a torch in the player's cell if something holds it there. */
	public void placeTorch() {
		b_2 player = world.c_3;
		int tx = a.a_2.b(player.posX), ty = a.a_2.b(player.posY), tz = a.a_2.b(player.posZ);
		if (world.a(tx, ty, tz) == 0 && net.minecraft.a.a.b.x.torch.a(world, tx, ty, tz)) {
			world.c(tx, ty, tz, net.minecraft.a.a.b.x.torch.ar);
			net.minecraft.a.a.b.x.torch.g(world, tx, ty, tz, 1);
			System.out.println("Torch at " + tx + " " + ty + " " + tz + ", side " + world.d(tx, ty, tz));
		} else {
			System.out.println("No support for a torch at " + tx + " " + ty + " " + tz);
		}
	}

	/** One game tick: moves the player, runs the spawn pass and prints what changed. */
	public void tick() {
		world.time++;
		movement.a();
		b_2 player = world.c_3;
		double speed = movement.sprint ? 0.5 : 0.25;
		player.posX -= movement.a * speed;
		player.posZ -= movement.b * speed;
		int blockX = a.a_2.b(player.posX), blockZ = a.a_2.b(player.posZ);
		player.posY = movement.keys[5] ? player.posY + (movement.c ? speed : 0) : world.a(blockX, blockZ);
		String place = blockX + " " + a.a_2.b(player.posY) + " " + blockZ;
		if (!place.equals(lastPlace)) System.out.println("Player at " + (lastPlace = place));
		if (world.settings.v_mobs && world.time % 20 == 0) animals.a(world);
		if (world.a(f.class) != animalsShown) System.out.println("Animals: " + (animalsShown = world.a(f.class)));
		for (; chatsShown < player.chats.size(); chatsShown++) System.out.println("Chat: " + player.chats.get(chatsShown).text);
	}

	/** Renders the open screen and prints its text when it changed. */
	private void show() {
		Screen screen = currentScreen;
		if (screen == null) return;
		screen.shown.clear();
		screen.render(Mouse.getX(), screen.height - Mouse.getY(), 0);
		if (!screen.shown.equals(lastShown)) {
			lastShown = new ArrayList<String>(screen.shown);
			System.out.println(screen.getClass().getSimpleName() + ": " + String.join(" | ", lastShown));
		}
	}

	private void frame() {
		while (Keyboard.next()) {
			int key = Keyboard.getEventKey();
			boolean down = Keyboard.getEventKeyState();
			if (currentScreen == null) key(key, down);
			else if (down && key == Keyboard.KEY_ESCAPE) displayGuiScreen(null);
			else show();
		}
		while (Mouse.next())
			if (currentScreen != null && Mouse.getEventButtonState()) currentScreen.mouseClicked(Mouse.getEventX(), currentScreen.height - Mouse.getEventY());
		if (world == null && currentScreen == null) running = false;
		if (world == null) return;
		tick();
		GL11.glClearColor(0.5f, 0.7f, 1f, 1);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
	}

	public static void main(String[] args) throws Exception {
		Display.setDisplayMode(new DisplayMode(854, 480));
		Display.setTitle("World mod");
		Display.create();
		windowOpen = true;
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glOrtho(0, 854, 480, 0, -1, 1);
		p game = new p();
		int number = 1;
		while (new File(saves, "World" + number).exists()) number++;
		if (args.length > 0) game.startWorld(args[0], WorldSettings.loadNBT(com.a.a.c.read(new File(new File(saves, args[0]), "level.dat"))));
		else game.displayGuiScreen(new NewWorldOptionsScreen(null, number));
		while (game.running && !Display.isCloseRequested()) {
			game.frame();
			game.show();
			Display.update();
			Display.sync(20);
		}
		if (game.world != null) game.world.save();
		Display.destroy();
	}
}
