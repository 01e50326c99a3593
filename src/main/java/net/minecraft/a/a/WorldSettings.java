/*
 * Holds per-world options and copies them to and from an NBT compound under fixed keys.
 */
package net.minecraft.a.a;

import com.a.a.c;

public class WorldSettings {
	// Data to be saved:
	public boolean v_farlands = true;
	public boolean v_mobs = false;
	public boolean v_amplifiedpp = false;
	public int difficulty = 2;
	public float v_worldShrink = 1.0f;
	public String v_gentype = "custom";
	public void saveSettings(c nbt) {
		// Booleans are stored as text, and loadNBT reads them with Boolean.parseBoolean, which
		// gives false for anything but "true" in any case, null included.
		nbt.a("EnableFarLands", Boolean.toString(v_farlands));
		nbt.a("EnablePassiveMobs", Boolean.toString(v_mobs));
		nbt.a("AmplifiedPlusPlus", Boolean.toString(v_amplifiedpp));
		nbt.a("Difficulty", difficulty);
		nbt.a("World_Shrink", v_worldShrink);
		nbt.a("GenType", v_gentype);
	}
	
	/**
	 * The keys must match saveSettings exactly, or a field takes whatever nbt returns for a
	 * missing key.
	 */
	public static WorldSettings loadNBT(c nbt) {
		WorldSettings ws = new WorldSettings();
		ws.v_farlands = Boolean.parseBoolean(nbt.g("EnableFarLands"));
		ws.v_mobs = Boolean.parseBoolean(nbt.g("EnablePassiveMobs"));
		ws.v_amplifiedpp = Boolean.parseBoolean(nbt.g("AmplifiedPlusPlus"));
		ws.difficulty = nbt.d("Difficulty");
		ws.v_worldShrink = nbt.f("World_Shrink");
		ws.v_gentype = nbt.g("GenType");
		return ws;
	}
	
}
