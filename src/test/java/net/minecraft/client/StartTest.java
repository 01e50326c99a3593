/*
 * Drives a p instance through its screens, with saves in a temporary folder. Screens are opened
 * with displayGuiScreen and clicked at fixed coordinates. The tests then read back the world, its
 * settings, the saved level.dat, the rendered lines in shown, the movement state and chat replies.
 * Any test that uses game.world must call createWorld first. send treats the newest line in c_3's
 * chat list as the reply to what it typed.
 */
package net.minecraft.client;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

import net.minecraft.a.a.WorldSettings;
import net.minecraft.a.a.b.x;
import net.minecraft.a.a.c.ChunkProviderSelector;
import net.minecraft.a.a.g;
import net.minecraft.a.c.b_2;
import net.minecraft.client.c.ChangelogScreen;
import net.minecraft.client.c.ChatScreen;
import net.minecraft.client.c.NewWorldOptionsScreen;
import net.minecraft.client.c.Screen;
import net.minecraft.client.c.WorldOptionsScreen;

public class StartTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private p game;

	@Before
	public void setUp() {
		// p.saves is static and is set before p is built, so the world folder (World3 for slot 3)
		// lands in the temporary folder.
		p.saves = folder.getRoot();
		game = new p();
	}

	/** Clicks through the new-world screen: passive mobs on, generator alpha, then Create. */
	private void createWorld() {
		// The coordinates depend on NewWorldOptionsScreen's button layout; moving a button there
		// changes what every test that calls this does.
		game.displayGuiScreen(new NewWorldOptionsScreen(null, 3));
		game.currentScreen.mouseClicked(50, 60);
		game.currentScreen.mouseClicked(50, 140);
		game.currentScreen.mouseClicked(50, 140);
		game.currentScreen.mouseClicked(50, 225);
	}

	private String send(String line) throws Exception {
		ChatScreen chat = new ChatScreen(null);
		game.displayGuiScreen(chat);
		// The typed text is written into workingString by reflection, with access checks turned
		// off; the click at 10, 80 is what sends it in these tests.
		Field text = ChatScreen.class.getDeclaredField("workingString");
		text.setAccessible(true);
		text.set(chat, line);
		chat.mouseClicked(10, 80);
		b_2 player = game.world.c_3;
		// This returns null only when the list is empty. A command that adds nothing still returns
		// the earlier last line, which is why the /fly check compares list sizes instead.
		return player.chats.isEmpty() ? null : player.chats.get(player.chats.size() - 1).text;
	}

	@Test
	public void newWorldScreenStartsTheChosenWorldAndSavesItsSettings() {
		createWorld();
		assertNull(game.currentScreen);
		assertEquals("alpha", ChunkProviderSelector.currentGen);
		assertTrue(game.world.settings.v_mobs);
		b_2 player = game.world.c_3;
		// The player must stand at the height world.a(0, 0) gives for column 0, 0, on a block that
		// is not empty.
		assertEquals(game.world.a(0, 0), player.posY, 0);
		assertNotEquals(0, game.world.a(0, (int) player.posY - 1, 0));
		game.world.settings.v_worldShrink = 4f;
		game.world.save();
		File dir = new File(folder.getRoot(), "World3");
		// The settings are read back through the NBT stub: alpha generator, mobs and far lands on,
		// amplified off, difficulty 2 and the shrink set just before saving.
		WorldSettings read = WorldSettings.loadNBT(com.a.a.c.read(new File(dir, "level.dat")));
		assertEquals("alpha", read.v_gentype);
		assertTrue(read.v_mobs && read.v_farlands && !read.v_amplifiedpp);
		assertEquals(2, read.difficulty);
		assertEquals(4f, read.v_worldShrink, 0);
		// A world rebuilt from the folder and the read settings must come back with the same seed.
		assertEquals(game.world.seed, new g(dir, read).seed);
	}

	@Test
	public void cancelLeavesNoWorld() {
		game.displayGuiScreen(new NewWorldOptionsScreen(null, 1));
		game.currentScreen.mouseClicked(50, 205);
		assertNull(game.currentScreen);
		assertNull(game.world);
	}

	@Test
	public void worldOptionsScreenTogglesTheRunningWorldsSettings() {
		createWorld();
		WorldSettings settings = game.world.settings;
		game.displayGuiScreen(new WorldOptionsScreen(null));
		Screen screen = game.currentScreen;
		// Five clicks, starting from the values createWorld set, must leave far lands and mobs
		// off, amplified on and difficulty at 0.
		for (int y : new int[] {60, 80, 100, 100, 120}) screen.mouseClicked(50, y);
		assertFalse(settings.v_farlands);
		assertFalse(settings.v_mobs);
		assertTrue(settings.v_amplifiedpp);
		assertEquals(0, settings.difficulty);
		screen.render(0, 0, 0);
		// shown is cleared between renders, so the contains checks see the lines of one render
		// only.
		screen.shown.clear();
		screen.render(0, 0, 0);
		assertTrue(screen.shown.contains("[Difficulty: Peaceful]"));
		assertTrue(screen.shown.contains("[Far Lands: OFF]"));
		screen.mouseClicked(50, 215);
		assertNull(game.currentScreen);
	}

	@Test
	public void changelogScreenShowsItsLinesAndGoesBack() {
		Screen parent = new Screen();
		game.displayGuiScreen(new ChangelogScreen(parent));
		game.currentScreen.render(0, 0, 0);
		assertTrue(game.currentScreen.shown.contains("Changes since 10.2:"));
		// A click at 10, 10 must hand back the very parent screen passed in.
		game.currentScreen.mouseClicked(10, 10);
		assertSame(parent, game.currentScreen);
	}

	@Test
	public void movementKeysMoveThePlayerAndTheChatKeyOpensChat() {
		createWorld();
		b_2 player = game.world.c_3;
		double z = player.posZ;
		// W plus left control for one tick must set b to 1 and sprint, and move the player 0.5
		// toward negative z.
		game.movement.a(Keyboard.KEY_W, true);
		game.movement.a(Keyboard.KEY_LCONTROL, true);
		game.tick();
		assertEquals(1f, game.movement.b, 0);
		assertTrue(game.movement.sprint);
		assertEquals(z - 0.5, player.posZ, 1e-9);
		// With W and S both held, b must be 0 after movement.a() runs.
		game.movement.a(Keyboard.KEY_S, true);
		game.movement.a();
		assertEquals(0f, game.movement.b, 0);
		// T opens ChatScreen, and keys[0] must read false afterwards.
		game.movement.a(Keyboard.KEY_T, true);
		assertTrue(game.currentScreen instanceof ChatScreen);
		assertFalse(game.movement.keys[0]);
	}

	@Test
	public void torchNeedsSupportAndFallsWhenItGoes() {
		createWorld();
		g world = game.world;
		// With air below, placeTorch leaves 0, 101, 0 empty. After stone goes in at y 100 it
		// places a torch, which world.d reads as 5. Removing the stone empties the torch cell.
		// With stone at x -1 instead, world.d reads 1.
		world.c_3.setPositionn(0, 101, 0);
		game.placeTorch();
		assertEquals(0, world.a(0, 101, 0));
		world.c(0, 100, 0, x.i_2.ar);
		game.placeTorch();
		assertEquals(x.torch.ar, world.a(0, 101, 0));
		assertEquals(5, world.d(0, 101, 0));
		world.c(0, 100, 0, 0);
		assertEquals(0, world.a(0, 101, 0));
		world.c(-1, 101, 0, x.i_2.ar);
		game.placeTorch();
		assertEquals(1, world.d(0, 101, 0));
	}

	@Test
	public void chatCommandsActOnTheWorld() throws Exception {
		createWorld();
		g world = game.world;
		b_2 player = world.c_3;
		// Replies must match exactly; ~ keeps the current coordinate, so the second tp keeps x 5
		// and z -7.
		assertEquals("Teleported to 5 90 -7", send("/tp 5 90 -7"));
		assertEquals(5, player.posX, 0);
		assertEquals(90, player.posY, 0);
		assertNull(game.currentScreen);
		assertEquals("Teleported to 5 12 -7", send("/tp ~ 12 ~"));
		assertEquals("Set time to 6000", send("/time 6000"));
		assertEquals("Current time is 6000", send("/time get"));
		assertEquals("Set world's random seed to 42", send("/seed 42"));
		assertEquals("World's random seed is 42", send("/seed get"));
		assertEquals(game.session.username + "> hello there", send("hello there"));
		assertEquals("Available commands: tp time seed killall", send("/help"));
		// One f is added first, so the zero count below shows that /killall removed it.
		world.a(new net.minecraft.a.c.f(world));
		send("/killall");
		assertEquals(0, world.a(net.minecraft.a.c.f.class));
	}

	@Test
	public void chatCommandsReportUsageAndBadNumbers() throws Exception {
		createWorld();
		assertEquals("Usage: /tp <x> <y> <z>", send("/tp 1 2"));
		// A double space gives the parse failure rather than the usage line, and a failed /time
		// must leave world.time at 0.
		assertEquals("Failed to parse command", send("/tp 1  2 3"));
		assertEquals("Usage: /time <time> | get", send("/time"));
		assertEquals("Failed to parse command", send("/time noon"));
		assertEquals(0, game.world.time);
		assertEquals("Usage: /seed <seed> | get", send("/seed"));
		int lines = game.world.c_3.chats.size();
		// An unknown command must add no line to the chat list.
		send("/fly");
		assertEquals(lines, game.world.c_3.chats.size());
		// Sending an empty line must leave ChatScreen open.
		send("");
		assertTrue(game.currentScreen instanceof ChatScreen);
	}
}
