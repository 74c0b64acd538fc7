/*
 * Splits Chinese article files into candidate sentences and saves them as plain text or as a
 * JavaScript array. divide() reads each path in order, cuts every line at full stops and question
 * marks, and adds the pieces that pass a length and first-character filter to one shared list. The
 * write methods only dump that list, so divide() must run first. A second call to divide() appends
 * to the same list.
 */
package pribefen.chinese;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import pribefen.util.DirectiryUtils;

/**
 * 将文章切分成句子
 * 句子的字数限制在10到100之间，且句子的首字符为汉字
 */
public class DivideArticles {
	public static int count = 0;
	private List<String> filePaths;
	/**
	 * Regex alternation tries its options left to right, so a full stop followed by a closing
	 * quote is cut as one unit. If the bare full stop came first, the quote would start the next
	 * piece and make it fail the first-character test.
	 */
	private final String delimiter = "。”|。|？”|？"; //切割句子的符号
	private ArrayList<String> sentences;
	
	public DivideArticles(String filePath) {
		this.filePaths = new ArrayList<>();
		this.filePaths.add(filePath);
		this.sentences = new ArrayList<>();
	}
	
	public DivideArticles(List<String> filePaths) {
		// Stores the caller's list itself, so later changes to it are seen by divide().
		this.filePaths = filePaths;
		this.sentences = new ArrayList<>();
	}

	public ArrayList<String> getSentences() {
		return this.sentences;
	}
	
	/**
	 * Reads with the platform default charset. A missing file or an IOException is only reported
	 * on the console, and pieces added before a read error stay in the list.
	 */
	private void divide(File file) {
		if(file.exists()) {
			try (BufferedReader br = new BufferedReader(new FileReader(file))) {
				String line = "";
				//一行行读取
				while(((line = br.readLine()) != null)) {
					if(line.length() == 0) {  //如果为空行（只有回车结束符），直接跳到下一行
						continue;
					}
					// split drops trailing empty strings, and text after the last delimiter still
					// becomes a candidate.
					String[] strs = line.split(delimiter);
					// A piece is kept only if it has 10 to 100 chars and its first char lies in
					// U+4E00 to U+9FA5. For example, a 13-char piece starting with a Han character
					// is kept, while a 9-char piece, or one starting with a quote mark, is
					// dropped.
					for(String string: strs) {
						//句子的字数在10到100范围内，且句子的首字符为汉字
						if( string.length() >= 10
								&& string.length() <= 100
								&& string.substring(0, 1).matches("[\u4e00-\u9fa5]")) {
							this.sentences.add(string);
						}
					}
				}
			} catch (IOException e) {
				System.out.println(e.getMessage());
			}
		}
		else {
			System.out.println(file.getName() + "文件不存在！");
		}
	}
	
	public void divide() {
		if(this.filePaths != null) {
			System.out.println("begin to divide the articles");
			long start = System.currentTimeMillis();
			for( String filePath: this.filePaths) {
				File file = new File(filePath);
				this.divide(file);
			}
			// Integer division truncates to whole seconds, e.g. 1999 ms prints 1s.
			System.out.println("divide over. The time costs " + (System.currentTimeMillis() - start) / 1000 + "s.");
		}
		else {
			System.out.println("make sure that the filePaths is not null");
		}
	}
	
	public void resultWriteJson(String outFilePath) {
		File file = new File(outFilePath + ".js");
		try (BufferedWriter bf = new BufferedWriter(new FileWriter(file))) {
			bf.write("var DATA = [\n");
			int size = this.sentences.size();
			for(int i=0; i<size-1; i++) {
				// Backslashes are escaped before quotes, because the reverse order would double
				// the backslash just added for each quote; for example, a"b is written as a\"b.
				bf.write("	{ id:" + i + ", label:" + "\"" + this.sentences.get(i).replace("\\", "\\\\").replace("\"", "\\\"") + "\"},\n");
			}
			// The last entry is written on its own so it gets no trailing comma, and ids run from
			// 0 to size-1.
			bf.write("	{ id:" + (size-1) + ", label:" + "\"" + this.sentences.get(size - 1).replace("\\", "\\\\").replace("\"", "\\\"") + "\"}\n];\n");
			bf.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public void resultWrite(String outFilePath,String dirName) {
		char endChar = outFilePath.charAt(outFilePath.length() - 1);
		// Appends a slash only when it is missing, so both out and out/ give
		// out/<dirName>_style.txt.
		outFilePath = (endChar == '/' ? outFilePath : outFilePath + "/");
		File file = new File(outFilePath + dirName + "_style.txt");
		try (BufferedWriter bf = new BufferedWriter(new FileWriter(file))) {
			int size = this.sentences.size();
			for(int i=0; i<size; i++) {
				bf.write(this.sentences.get(i) + "\n");
			}
			bf.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public static void main(String[] args) {
		if(args.length != 2) {
			System.out.println("输入的参数数目不正确");
		}
		else {
			//args[0] 为article_path；
			//args[1] 为divided_article_paths
			String inputPath = args[0];
			String outputPath = args[1];
			String osName = System.getProperty("os.name");
			String dirSeparator = "/";
			 
			if(osName.startsWith("Win")) {
			    dirSeparator = "\\";
			}
			// Pattern.quote is needed because a lone backslash is an incomplete regex escape.
			// Trailing empty pieces are dropped, so both data/articles/ and data/articles give
			// dirName articles.
			String[] strs = inputPath.split(Pattern.quote(dirSeparator));
			String dirName = strs[strs.length -1];
			
			DivideArticles da = new DivideArticles(DirectiryUtils.getFilePaths(inputPath));
			da.divide();
			da.resultWrite(outputPath,dirName);
			System.out.println("the articles are divided to " + da.getSentences().size() + " sentences");
		}
	}
}
