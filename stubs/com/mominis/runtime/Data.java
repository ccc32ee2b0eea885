// Stand-in for the engine's runtime library (data): strings in byte buffers, and a buffer's
// written bytes.
package com.mominis.runtime;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A string is written as its UTF-8 byte count in two bytes (unsigned), then the bytes. */
public final class Data {
	private Data() {
	}

	public static void writeUTF(ByteBuffer buffer, String s) {
		final byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		buffer.putShort((short) bytes.length);
		buffer.put(bytes);
	}

	public static String readUTF(ByteBuffer buffer) {
		final byte[] bytes = new byte[buffer.getShort() & 0xFFFF];
		buffer.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** The bytes written so far: from the start of the buffer up to its position. */
	public static byte[] toByteArray(ByteBuffer buffer) {
		return Arrays.copyOfRange(buffer.array(), buffer.arrayOffset(), buffer.arrayOffset() + buffer.position());
	}
}
