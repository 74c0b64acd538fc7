/*
 * Walks a directory tree depth-first and returns the paths of all non-directory entries as one
 * flat list; main prints those under resources.
 */
package pribefen.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DirectiryUtils {
	public static List<String> getFilePaths(String dirName){
		List<String> filePaths = new ArrayList<String>();
		File dir = new File(dirName);
		// A missing path or a plain file prints a note and returns an empty list.
		if (!dir.exists() || !dir.isDirectory()) {
			System.out.println(dirName + " does not exist, or isn't a dir");
			return new ArrayList<String>();
		}
		for (File file : dir.listFiles()) {
			if (!file.isDirectory()) {
				filePaths.add(file.getPath());
			}
			else {
				filePaths.addAll(getFilePaths(file.getPath()));
			}
		}
		return filePaths;
	}
	public static void main(String[] args) {
		for (String str : getFilePaths("resources")) {
			System.out.println(str);
		}
	}
}
