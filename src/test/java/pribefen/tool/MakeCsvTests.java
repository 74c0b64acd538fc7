/*
 * Tests MakeCsv's conversion of an HTML contact table read from "<name>.html" in the working
 * directory into "<name>Fetion.csv" and "<name>Google.csv".
 */
package pribefen.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import pribefen.Output;

class MakeCsvTests {
	/**
	 * Two table rows, each a name cell followed by a mobile number cell.
	 */
	static final String CONTACTS = "<tr><td>张三丰</td><td>13800138000</td></tr>\n<tr><td>李四</td><td>13912345678</td></tr>\n";

	@Test
	void writesFetionCsvFrom17Html() throws Exception {
		Files.writeString(Path.of("17.html"), CONTACTS);
		// With no arguments main reads 17.html and reports how many records it found.
		assertEquals("共有2个联系人记录\n", Output.of(() -> MakeCsv.main(new String[0])));
		// FetionId is left empty and the name fills both Name and Nickname.
		assertEquals(List.of("FetionId,MobileNo,Name,Nickname", ",13800138000,张三丰,张三丰", ",13912345678,李四,李四"),
				Files.readAllLines(Path.of("17Fetion.csv")));
	}

	@Test
	void writesGoogleCsv() throws Exception {
		Files.writeString(Path.of("g.html"), CONTACTS);
		Output.of(() -> new MakeCsv().makeGoogleCsv("g"));
		List<String> lines = Files.readAllLines(Path.of("gGoogle.csv"));
		assertEquals(3, lines.size());
		assertTrue(lines.get(0).startsWith("Name,Given Name,"));
		// For 张三丰 the given name is 三丰 and the family name 张, and the row carries a fixed group
		// label.
		assertEquals("张三丰,三丰,,张,,,,,,,,,,,,,,,,,,,,,,,* My Contacts ::: 高中同学,,,Mobile,13800138000", lines.get(1));
	}

	@Test
	void unequalCountsWriteNoRows() throws Exception {
		// The extra paragraph adds a third number but no third name.
		Files.writeString(Path.of("u.html"), CONTACTS + "<p>15000000000</p>\n");
		assertEquals("名字个数与电话个数不匹配\n", Output.of(() -> new MakeCsv().makeFetionCsv("u")));
		// A mismatch still creates the CSV file but leaves it empty, with no header.
		assertEquals("", Files.readString(Path.of("uFetion.csv")));
	}
}
