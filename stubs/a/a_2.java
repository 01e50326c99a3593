/*
 * Stand-in for the host game client's math helper.
 */
package a;

public class a_2 {
	public static int b(double value) {
		return (int) Math.floor(value);
	}
}
