/*
 * Stand-in for the host game client's NBT compound: named strings, ints and floats, written to and
 * read from a file.
 */
package com.a.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public class c {
	private HashMap<String, Object> tags = new HashMap<String, Object>();

	public void a(String key, String value) {
		tags.put(key, value);
	}

	public void a(String key, int value) {
		tags.put(key, value);
	}

	public void a(String key, float value) {
		tags.put(key, value);
	}

	/** A missing or other-typed key reads as null, 0 or 0f. */
	public String g(String key) {
		Object v = tags.get(key);
		return v instanceof String ? (String) v : null;
	}

	public int d(String key) {
		Object v = tags.get(key);
		return v instanceof Integer ? (Integer) v : 0;
	}

	public float f(String key) {
		Object v = tags.get(key);
		return v instanceof Float ? (Float) v : 0f;
	}

	public void write(File file) {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(tags);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public static c read(File file) {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			c nbt = new c();
			nbt.tags = (HashMap<String, Object>) in.readObject();
			return nbt;
		} catch (IOException | ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
