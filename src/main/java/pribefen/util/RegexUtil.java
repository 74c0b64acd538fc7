/*
 * Regex helpers that turn HTML into plain text: cleanHtml maps runs of br tags to newlines and
 * deletes other tags, and cleanSinaBlog builds on it with entity conversions.
 */
package pribefen.util;

public class RegexUtil
{
	public static String cleanHtml(String string)
	{
		String lineRegex = "(<br[ /]*>)+";
		String htmlRegex = "<[^>]*>|&nbsp;";
		return string.replaceAll(lineRegex, "\n")
					.replaceAll(htmlRegex, "");
	}
	public static String cleanSinaBlog(String string)
	{
		// drops the text content of span elements before stripping tags
		String displayNone = ">[^>]*</span";
		String commaRegex  =  "&#65292;";
		String qmarkRegex  =  "&#65311;";
		String colonRegex  =  "&#65306;";
		String lbrace = "&#65288;";
		String rbrace = "&#65289;";
		// This also matches any other five-digit numeric entity, so it must run after the specific
		// entity replacements above.
		String space = "&nbsp;|&#\\d{5};|\t";
		String cBlog = cleanHtml(string.replaceAll(displayNone,""));
		String cString =  cBlog.replaceAll(commaRegex, "，")
						  .replaceAll(qmarkRegex, "？")
						  .replaceAll(colonRegex, "：")
						  .replaceAll(lbrace, "（").replaceAll(rbrace,"）")
						  .replaceAll(space, "");
		// Collapses repeated newlines, then drops the first remaining newline, such as a leading
		// one left by a br.
		return replaceBlankLine(cString).replaceFirst("\n", "");
	}

	public static String replaceBlankLine(String string)
	{
		return string.replaceAll("\n+", "\n");
	}

	public static String replaceSpace(String string)
	{
		return string.replaceAll("&nbsp;", " ");
	}

	public static String cleanSpace(String string)
	{
		return string.replaceAll(" ", "");
	}
	public static void main(String[] args)
	{
	
	}
}
