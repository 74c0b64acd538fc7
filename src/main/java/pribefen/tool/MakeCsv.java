/*
 * Extracts contact names and 11-digit numbers from an HTML export and writes them as a CSV file in
 * one of two header layouts. Each make method scans the same <base>.html twice, once per pattern.
 * It then pairs the n-th distinct name with the n-th distinct number by position, and writes rows
 * only when the two counts are equal. The only state shared between calls is the fixed pattern and
 * header strings.
 */
package pribefen.tool;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 将html格式的手机联系人名字、电话号码转化成csv格式（Google或飞信格式）
 * 
 */
public class MakeCsv {
	// 中国常见姓氏的正则表达式
	private String firstName = "[李王张刘陈杨赵黄周吴徐孙胡朱高林何郭马罗梁宋郑谢韩唐冯于董萧程柴袁邓许傅沈曾彭吕苏卢蒋蔡贾丁魏薛叶阎余潘杜戴夏钟汪田任姜范石姚谭廖邹熊金陆郝孔白崔康毛邱秦江史顾侯邵孟龙万段曹钱汤尹黎常乔贺赖龚文辛岳]";
	// 姓氏之后再跟一到两个汉字
	private String nameRegex = firstName + "[\\u4e00-\\u9fa5]{1,2}";
	/**
	 * Any run of 11 digits counts as a number; inside a longer digit run find() takes the first 11
	 * digits and resumes after them, so a 12-digit run yields one match and a 22-digit run yields
	 * two.
	 */
	private String phoneRegex = "\\d{11}";
	// Google csv文件第一行的组成
	private String googleCsv = "Name,Given Name,Additional Name,Family Name,Yomi Name,Given Name "
			+ "Yomi,Additional Name Yomi,Family Name Yomi,Name Prefix,Name Suffix,Initials,"
			+ "Nickname,Short Name,Maiden Name,Birthday,Gender,Location,Billing Information,"
			+ "Directory Server,Mileage,Occupation,Hobby,Sensitivity,Priority,Subject,Notes,"
			+ "Group Membership,E-mail 1 - Type,E-mail 1 - Value,Phone 1 - Type,Phone 1 - Value";

	// fetion csv文件第一行的组成
	private String fetionCsv = "FetionId,MobileNo,Name,Nickname";

	// 匹配html文件中的名字
	private Set<String> matchName(String filename) throws IOException {
		Pattern namePattern = Pattern.compile(nameRegex);
		BufferedReader br = new BufferedReader(new FileReader(new File(filename)));
		// LinkedHashSet keeps first-seen order for the positional pairing and drops repeats, so a
		// name that appears twice counts once and can make the two counts differ.
		Set<String> names = new LinkedHashSet<String>();
		String str = "";
		while ((str = br.readLine()) != null) {
			Matcher matcher = namePattern.matcher(str);
			// Matching is per line, so a name split across a line break is not found; the name
			// pattern is greedy and takes two characters after the surname when two are there.
			while (matcher.find()) {
				names.add(matcher.group());
			}
		}
		br.close();
		return names;
	}

	// 匹配html文件中的电话号码
	private Set<String> matchTelephone(String filename) throws IOException {
		Pattern phonePattern = Pattern.compile(phoneRegex);
		BufferedReader br = new BufferedReader(new FileReader(new File(filename)));
		Set<String> phones = new LinkedHashSet<String>();
		String str = "";
		while ((str = br.readLine()) != null) {
			Matcher matcher = phonePattern.matcher(str);
			while (matcher.find()) {
				phones.add(matcher.group());
			}
		}
		br.close();
		return phones;
	}

	// 生成Google格式的csv文件
	public void makeGoogleCsv(String filename) throws IOException {
		Set<String> names = matchName(filename + ".html");
		Set<String> phones = matchTelephone(filename + ".html");
		// The output file is created after matching. On a count mismatch it is left empty, with
		// no header.
		BufferedWriter bw = new BufferedWriter(new FileWriter(new File(filename
				+ "Google.csv")));

		// Pairing is by index only: equal counts are the only check that the i-th name belongs
		// with the i-th number.
		if (names.size() == phones.size()) {
			Object[] namesStr = names.toArray();
			Object[] phonesStr = phones.toArray();
			bw.write(googleCsv + "\n");
			for (int i = 0; i < namesStr.length; i++) {
				String name = namesStr[i].toString();
				// Given name is everything after the first character and family name is that first
				// character, so a name "ABC" starts the row as "ABC,BC,,A"; the run of commas
				// leaves the following fields empty before the fixed group label, the type Mobile
				// and the number.
				bw.write(name + "," + name.substring(1, name.length())
						+ ",,"
						+ name.charAt(0)
						+ ",,,,,,,,,,,,,,,,,,,,,,,"
						+ "* My Contacts ::: 高中同学" + ",,,Mobile,"
						+ phonesStr[i] + "\n");
			}

			System.out.println("共有" + names.size() + "个联系人记录");
		} else {
			System.out.println("名字个数与电话个数不匹配");
		}

		bw.close();
	}

	// 生成fetion格式的csv 文件
	public void makeFetionCsv(String filename) throws IOException {
		Set<String> names = matchName(filename + ".html");
		Set<String> phones = matchTelephone(filename + ".html");
		// As in makeGoogleCsv, the output file is opened, and so emptied, before the count check.
		BufferedWriter bw = new BufferedWriter(new FileWriter(new File(filename
				+ "Fetion.csv")));

		if (names.size() == phones.size()) {
			Object[] namesStr = names.toArray();
			Object[] phonesStr = phones.toArray();
			bw.write(fetionCsv + "\n");
			for (int i = 0; i < namesStr.length; i++) {
				String name = namesStr[i].toString();
				// FetionId stays empty and the name fills both Name and Nickname, e.g. "ABC" with
				// 12345678901 gives ",12345678901,ABC,ABC".
				bw.write("," + phonesStr[i] + "," + name + "," + name + "\n");
			}

			System.out.println("共有" + names.size() + "个联系人记录");
		} else {
			System.out.println("名字个数与电话个数不匹配");
		}
		bw.close();

	}

	public static void main(String[] args) throws IOException {
		MakeCsv mc = new MakeCsv();
		// Reads 17.html and writes 17Fetion.csv, both relative to the working directory.
		mc.makeFetionCsv("17"); // 这里放的是文件名前面的内容
	}

}
