/*
 * Tokenizes two fixed style text files under resources with IK Analyzer and writes the
 * multi-character words that need multi-byte encoding to one words file. It then prints the total
 * and distinct word counts plus timings.
 */
package pribefen.chinese.analysis;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.util.HashSet;
import java.util.Set;

import org.wltea.analyzer.core.IKSegmenter;
import org.wltea.analyzer.core.Lexeme;

public class Segmenter {

	public static void main(String[] args) {
		if(args.length != 1) {
			System.out.println("the args are wrong");
		}
		else {
			long start = System.currentTimeMillis();
			try {
				String fileName = "柴静";
				Reader reader = new FileReader(new File("resources/" + fileName + "_style.txt"));
				IKSegmenter ik = new IKSegmenter(reader, true);
				long start1 = System.currentTimeMillis();
				System.out.println("construct the IK costs:" + (start1 - start) + "ms");
				Lexeme lexeme = null;
				FileWriter fWriter = new FileWriter(new File("resources/" + fileName + "Words.txt"));
				
				int count = 0;
				Set<String> wordsSet = new HashSet<>();
				
				while((lexeme = ik.next()) != null) {
					//是中文字符，长度大于1，并用集合统计去重后的词数
					String word = lexeme.getLexemeText();
					// A word is kept when it has at least two chars and its default-charset
					// encoding is longer than its char count. Under UTF-8, for example, a
					// two-Han-character word gives 6 bytes against 2 chars and is kept, while ab
					// gives 2 and 2 and is dropped.
					if(word.length() > 1 && word.getBytes().length != word.length()) {
						fWriter.write(lexeme.getLexemeText() + "\n");
						count ++;
						wordsSet.add(word);
					}
				}
				reader.close();
				reader = new FileReader(new File("resources/纯银_style.txt"));
				// reset points the same segmenter at the second file. count, wordsSet and fWriter
				// carry on, so the printed figures cover both files.
				ik.reset(reader);
				while((lexeme = ik.next()) != null) {
					//是中文字符，长度大于1，并用集合统计去重后的词数
					String word = lexeme.getLexemeText();
					if(word.length() > 1 && word.getBytes().length != word.length()) {
						fWriter.write(lexeme.getLexemeText() + "\n");
						count ++;
						wordsSet.add(word);
					}
				}
				// count includes repeats, while the set size counts each distinct word once.
				System.out.println("the number of words:" + count);
				System.out.println("the size of set:" + wordsSet.size());
				reader.close();
				fWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println(System.currentTimeMillis() - start + "ms");
		}
	}

}
