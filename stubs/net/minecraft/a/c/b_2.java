/*
 * Stand-in for the host game client's player: an entity with its chat lines.
 */
package net.minecraft.a.c;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.a.a.g;
import net.minecraft.game.entity.player.chat.ChatLine;

public class b_2 extends f {
	public final List<ChatLine> chats = new ArrayList<ChatLine>();

	public b_2(g world) {
		super(world);
	}

	public void setPositionn(int x, int y, int z) {
		b(x, y, z, yaw, pitch);
	}
}
