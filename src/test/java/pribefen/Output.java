/*
 * Test helper that captures everything a program writes to System.out as UTF-8 text and puts back
 * the previous stream even when the program throws.
 */
package pribefen;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Runs a program and returns what it printed.
 */
public class Output {
	public interface Program {
		void run() throws Exception;
	}

	public static String of(Program program) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush is on, so println output reaches the buffer before it is read.
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try {
			program.run();
		} finally {
			System.setOut(old);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}
}
