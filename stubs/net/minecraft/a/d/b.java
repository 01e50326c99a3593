/*
 * Stand-in for the host game client's box; a tells whether a segment passes through it.
 */
package net.minecraft.a.d;

public class b {
	private final double[] min, max;

	public b(double x1, double y1, double z1, double x2, double y2, double z2) {
		min = new double[] {x1, y1, z1};
		max = new double[] {x2, y2, z2};
	}

	public boolean a(a_2 start, a_2 end) {
		double[] from = {start.x, start.y, start.z}, step = {end.x - start.x, end.y - start.y, end.z - start.z};
		double enter = 0, leave = 1;
		for (int i = 0; i < 3; i++) {
			if (step[i] == 0) {
				if (from[i] < min[i] || from[i] > max[i]) return false;
				continue;
			}
			double t1 = (min[i] - from[i]) / step[i], t2 = (max[i] - from[i]) / step[i];
			enter = Math.max(enter, Math.min(t1, t2));
			leave = Math.min(leave, Math.max(t1, t2));
		}
		return enter <= leave;
	}
}
