/*
 * One line of text in a player's chat list.
 */
package net.minecraft.game.entity.player.chat;

public class ChatLine {
	public final String text;

	public ChatLine(String text) {
		this.text = text;
	}
}
