/*
 * Runs IK Analyzer over one fixed Chinese sentence and prints each token followed by a vertical
 * bar.
 */
package pribefen.test;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import org.wltea.analyzer.core.IKSegmenter;
import org.wltea.analyzer.core.Lexeme;

public class TestCase {
	public static void main(String[] args) {
		String str = "我想创新是一件很难的事，创新固然荣耀，但不必把创新看作耻辱";
		Reader reader = new StringReader(str);
		IKSegmenter ik = new IKSegmenter(reader,true);
		Lexeme lexeme = null;
		try {
			// next() returns null once the reader is exhausted, which ends the loop.
			while((lexeme = ik.next()) != null) {
				System.out.print(lexeme.getLexemeText() + "|");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
