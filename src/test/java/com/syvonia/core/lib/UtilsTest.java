/*
 * Plain JUnit tests that pin down the behaviour of the static Utils helpers, plus one case for
 * DateUtils.addDay. They cover escaping, number and mask formatting, splitting and merging phone
 * numbers and email addresses, ages and genders from birth dates and resident numbers, hex and bit
 * helpers, null-default checks, random strings and console output. Date-dependent cases are built
 * relative to today through the day helper, so they stay valid whenever the tests run.
 */
package com.syvonia.core.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class UtilsTest {

	/** 오늘 기준으로 years 년, days 일을 더한 날짜를 pattern으로 얻음 */
	private static String day(final int years, final int days, final String pattern) {
		// Years are added before days, so a date near a month end moves by the year first and then
		// by the day count.
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.YEAR, years);
		cal.add(Calendar.DATE, days);
		return new SimpleDateFormat(pattern).format(cal.getTime());
	}

	@Test
	public void escapesUnescapesAndReplacesText() {
		// Braces, brackets, #, $ and * get a backslash, a single quote is doubled, a double quote
		// is escaped, and a CR LF pair becomes the literal text \r\n; the lone trailing LF is kept
		// as it is.
		assertEquals("a\\{b\\}\\[c\\]\\#\\$\\*''\\\"\\r\\n\n", Utils.addslashes("a{b}[c]#$*'\"\r\n\n"));
		assertNull(Utils.addslashes(null));

		String text = "한글 a1\nB";
		// Characters beyond ASCII become %u plus four lowercase hex digits, and space and newline
		// become two-digit escapes: "한" gives %ud55c and "\n" gives %0a.
		assertEquals("%ud55c%uae00%20a1%0aB", Utils.escape(text));
		assertEquals(text, Utils.unescape(Utils.escape(text)));
		assertEquals("\u05d0b", Utils.unescape(Utils.escape("\u05d0b")));
		// A truncated escape throws instead of being kept as literal text.
		assertThrows(StringIndexOutOfBoundsException.class, () -> Utils.unescape("a%4"));

		// Matches are replaced left to right without overlap: "aaa" gives "b" followed by the
		// leftover "a".
		assertEquals("ba", Utils.replace("aaa", "aa", "b"));
		assertNull(Utils.replace("a", null, "b"));
		assertEquals("", Utils.replaceNull(null));
		assertEquals("x", Utils.replaceNull(" x "));

		// Form encoding: space becomes +, and other bytes are UTF-8 percent escapes, so "한"
		// becomes three escapes.
		assertEquals("a+b%26%ED%95%9C", Utils.urlEncode("a b&한"));
		assertEquals("a b&한", Utils.urlDecode("a+b%26%ED%95%9C"));
		assertThrows(IllegalArgumentException.class, () -> Utils.urlDecode("%zz"));
		// The input is é mis-decoded into two characters, and hangul is expected to restore it; an
		// unknown charset in iconv returns the text unchanged.
		assertEquals("é", Utils.hangul("Ã©"));
		assertEquals("x", Utils.iconv("no-such-charset", "UTF-8", "x"));
	}

	@Test
	public void formatsNumbers() throws Exception {
		assertEquals("1,234,567", Utils.formatNumber(1234567));
		assertEquals("1,234,567,890,123", Utils.formatNumber(1234567890123L));
		// The Object overload trims before parsing, but text with a comma does not parse and gives
		// "0".
		assertEquals("1,234", Utils.formatNumber((Object) " 1234 "));
		assertEquals("0", Utils.formatNumber((Object) "1,234"));
		assertEquals("0", Utils.formatNumber("abc"));
		assertEquals("12,345", Utils.formatNumberStr(12345));
		// formatNumberStr drops symbols and separators first, and the default format shows no
		// fraction digits.
		assertEquals("12,345", Utils.formatNumberStr("$12,345"));
		assertEquals("1,234", Utils.formatNumberStr("1234.5"));
		assertEquals("1,234.50", Utils.formatNumberStr("1234.5", Utils.FMT_NUMBER_2));
		assertEquals("", Utils.formatNumberStr(""));
		assertEquals("1234.50", Utils.trimNumberStr("$1,234.50"));

		// Each # in the mask takes the next character of the input.
		assertEquals("010-1234-5678", Utils.formatStr("01012345678", "###-####-####"));
		assertNull(Utils.formatStr(null, "###"));
		// null gives null, "" gives "NA", and a blank string gives "".
		assertEquals("NA", Utils.formatStr("", "###"));
		assertEquals("", Utils.formatStr("  ", "###"));
		// An input shorter than the mask's # count throws.
		assertThrows(StringIndexOutOfBoundsException.class, () -> Utils.formatStr("12", "###"));

		// A single separator goes in the given number of places from the right; it does not group
		// every three digits.
		assertEquals("1234,567", Utils.tasteINS("1234567", ",", 3));
		assertEquals("0", Utils.tasteINS(null, ",", 3));
		assertEquals("123.45", Utils.tasteINS2("12345", ".", 2));
		// When the digits are fewer than the fraction width, a leading 0 is added: "45" gives
		// "0.45".
		assertEquals("0.45", Utils.tasteINS2("45", ".", 2));

		assertEquals(6L, Utils.formatSum(Arrays.asList("1", "2", "3")));
		assertThrows(NumberFormatException.class, () -> Utils.formatSum(Arrays.asList("1,000")));
		// Expected output is the value left-padded with zeros to the given width, and a width of 0
		// leaves it as it is.
		assertEquals("00005", Utils.paddingLeft(5, 5, 1));
		assertEquals("7", Utils.paddingLeft(7, 0, 0));

		// cellInt and cellLong round up and the floor methods round down; halves round toward
		// positive infinity, so 2.5 gives 3 and -2.5 gives -2.
		assertEquals(-1, Utils.cellInt(-1.5));
		assertEquals(2L, Utils.cellLong(1.2));
		assertEquals(-2, Utils.floorInt(-1.5));
		assertEquals(1L, Utils.floorLong(1.8));
		assertEquals(3, Utils.roundInt(2.5));
		assertEquals(-2, Utils.roundInt(-2.5));
		assertEquals(2L, Utils.roundLong(2.4));
	}

	@Test
	public void mergesAndSplitsPhoneNumbersAndEmail() {
		assertEquals("010-1234-5678", Utils.celNoMerge("010", "1234", "5678"));
		// Empty middle parts are kept as "", so the map always holds indexes 0, 1 and 2.
		DataMap cel = Utils.celNoSplit("010--5678");
		assertEquals("010", cel.get(0));
		assertEquals("", cel.get(1));
		assertEquals("5678", cel.get(2));
		assertNull(Utils.celNoSplit(""));

		assertEquals("02-123-4567", Utils.telNoMerge("02", "123", "4567"));
		// Only the first three parts are kept, and a fourth part "9" is dropped.
		DataMap tel = Utils.telNoSplit("02-123-4567-9");
		assertEquals(Arrays.asList("02", "123", "4567"), Arrays.asList(tel.get(0), tel.get(1), tel.get(2)));
		assertNull(Utils.telNoSplit(null));

		assertEquals("uid@google.com", Utils.emailMerge("uid", "google.com"));
		DataMap email = Utils.emailSplit("uid@google.com");
		assertEquals("uid", email.get(0));
		assertEquals("google.com", email.get(1));
		// An address that starts with @ gives an empty user part.
		assertEquals("", Utils.emailSplit("@x").get(0));
	}

	@Test
	public void givesAgeFromBirthDate() {
		// The age goes up on the birthday itself: born 30 years ago today gives 30, and with the
		// birthday tomorrow it is still 29.
		assertEquals(30, Utils.getAgeByYYYYMMDD(day(-30, 0, "yyyyMMdd")));
		assertEquals(30, Utils.getAgeByYYYYMMDD(day(-30, -1, "yyyyMMdd")));
		assertEquals(29, Utils.getAgeByYYYYMMDD(day(-30, 1, "yyyyMMdd")));
		assertEquals(30, Utils.getAgeByYYYY_MM_DD(day(-30, 0, "yyyy-MM-dd")));
		assertEquals(30, Utils.getAgeByYYYY_MM_DD(day(-30, -1, "yyyy-MM-dd")));
		assertEquals(29, Utils.getAgeByYYYY_MM_DD(day(-30, 1, "yyyy-MM-dd")));

		// Input of the wrong length or with unpadded fields gives 0 instead of throwing.
		assertEquals(0, Utils.getAgeByYYYYMMDD(""));
		assertEquals(0, Utils.getAgeByYYYYMMDD("1990010"));
		assertEquals(0, Utils.getAgeByYYYY_MM_DD("1990-1-1"));
		assertEquals(0, Utils.getAgeBySsNo(null));
	}

	@Test
	public void givesAgeBirthAndGenderFromSsNo() {
		// 1900년대(1, 2)와 2000년대(3, 4)
		assertEquals(60, Utils.getAgeBySsNo(day(-60, 0, "yyMMdd") + "1234567"));
		assertEquals(60, Utils.getAgeBySsNo(day(-60, -1, "yyMMdd") + "2234567"));
		assertEquals(19, Utils.getAgeBySsNo(day(-20, 1, "yyMMdd") + "3234567"));
		assertEquals(20, Utils.getAgeBySsNo(day(-20, 0, "yyMMdd") + "4234567"));

		assertEquals("19900101", Utils.getBirthBySsNo("9001011234567"));
		assertEquals("20050101", Utils.getBirthBySsNo("0501014234567"));
		// Any other seventh digit, such as 5, gives null for the birth date and "none" for the
		// gender.
		assertNull(Utils.getBirthBySsNo("9001015234567"));
		assertNull(Utils.getBirthBySsNo(null));
		// Odd century digits map to male and even ones to female.
		assertEquals("male", Utils.getGenderBySsNo("9001011234567"));
		assertEquals("female", Utils.getGenderBySsNo("9001012234567"));
		assertEquals("male", Utils.getGenderBySsNo("0501013234567"));
		assertEquals("female", Utils.getGenderBySsNo("0501014234567"));
		assertEquals("none", Utils.getGenderBySsNo("9001015234567"));
		assertEquals("none", Utils.getGenderBySsNo(null));
	}

	@Test
	public void checksRecentRegistration() throws Exception {
		// True while the registration date is no older than the given day offset, the boundary day
		// included: 5 days ago passes, 6 days ago fails.
		assertTrue(Utils.newRegCheck(day(0, -3, "yyyyMMdd"), -5));
		assertTrue(Utils.newRegCheck(day(0, -5, "yyyyMMdd"), -5));
		assertFalse(Utils.newRegCheck(day(0, -6, "yyyyMMdd"), -5));
		assertFalse(Utils.newRegCheck(day(-1, 0, "yyyyMMdd"), -5));
		// A dashed date is parsed as a number and throws NumberFormatException instead of
		// returning false.
		assertThrows(NumberFormatException.class, () -> Utils.newRegCheck("2026-01-01", -5));
		assertThrows(java.text.ParseException.class, () -> DateUtils.addDay("abc", 1));
	}

	@Test
	public void convertsHexAndBits() throws Exception {
		byte[] bytes = {0x0a, (byte) 0xff, 0};
		// Two lowercase hex digits for each byte, so 0xff and 0 become "ff" and "00".
		assertEquals("0aff00", Utils.byteArrayToHex(bytes));
		assertArrayEquals(bytes, Utils.hexToByteArray(Utils.byteArrayToHex(bytes)));
		// An empty array gives null, not "".
		assertNull(Utils.byteArrayToHex(new byte[0]));
		// An odd trailing nibble is dropped, and a non-hex character makes the result null.
		assertArrayEquals(new byte[] {(byte) 0xab}, Utils.hexToByteArray("abc"));
		assertNull(Utils.hexToByteArray("12zz"));

		// The values are combined with bitwise OR, not added, so a repeated "1" still gives 1.
		assertEquals(7, Utils.bitCalculation(new String[] {"1", "2", "4"}));
		assertEquals(1, Utils.bitCalculation(new String[] {"1", "1"}));
		assertThrows(NumberFormatException.class, () -> Utils.bitCalculation(new String[] {"x"}));
		assertTrue(Utils.isBitValue(5, 4));
		assertFalse(Utils.isBitValue(5, 2));
		// True when the two values share any set bit: 5 and 6 share 4.
		assertTrue(Utils.isBitValue(5, 6));
		// 5 is binary 101, so index 0 gives "1" and index 1 gives "0"; a negative value gives "".
		assertEquals("1", Utils.getBinarySingleFigures(5, 30, 0));
		assertEquals("0", Utils.getBinarySingleFigures(5, 30, 1));
		assertEquals("", Utils.getBinarySingleFigures(-1, 30, 0));
	}

	@Test
	public void checksValuesAndDefaults() {
		assertEquals(7, Utils.isNull((Object) null, 7));
		// The Object overload trims " 5 ", but the String overload returns the default for " 5";
		// neither accepts a comma.
		assertEquals(5, Utils.isNull((Object) " 5 ", 7));
		assertEquals(7, Utils.isNull((Object) "1,234", 7));
		assertEquals(7, Utils.isNull("1,234", 7));
		assertEquals(7, Utils.isNull(" 5", 7));
		assertEquals(12L, Utils.isNull("12", 3L));
		assertEquals(3L, Utils.isNull("x", 3L));
		// The literal text "null" counts as empty only in the String overload.
		assertEquals("null", Utils.isNull((Object) "null"));
		assertEquals("", Utils.isNull((String) "null"));
		assertEquals("a", Utils.isNull(" a "));
		assertEquals("d", Utils.isNull((Object) null, "d"));
		assertEquals("d", Utils.isNull("", "d"));
		assertFalse(Utils.isNullBool("null"));
		assertFalse(Utils.isNullBool("   "));
		assertTrue(Utils.isNullBool("a"));
		assertEquals(12, Utils.isNullInt("12"));
		assertEquals(0, Utils.isNullInt("x"));

		// isNumeric is limited to the int range, while isInteger accepts larger whole numbers;
		// isRealNumber trims and accepts exponent notation.
		assertFalse(Utils.isNumeric("3000000000"));
		assertTrue(Utils.isNumeric("-12"));
		assertTrue(Utils.isInteger("3000000000"));
		assertFalse(Utils.isInteger("1.0"));
		assertTrue(Utils.isRealNumber(" 1e3 "));
		assertFalse(Utils.isRealNumber("x"));

		List<DataMap> maps = Arrays.asList(new DataMap(), null);
		assertTrue(Utils.isExistsKeyInArrayString(Arrays.asList("a", "b"), 1));
		assertFalse(Utils.isExistsKeyInArrayString(Arrays.asList("a", "b"), 2));
		assertTrue(Utils.isExistsKeyInInts(new int[] {9}, 0));
		assertFalse(Utils.isExistsKeyInInts(null, 0));
		// Only the index is checked, so a null element still counts as existing.
		assertTrue(Utils.isExistsKeyInListDataMap(maps, 1));
		assertFalse(Utils.isExistsKeyInStrings(new String[] {"a"}, -1));
		assertTrue(Utils.isIndexInSingleArrayList(maps, 0));
		// isIndexInSingleArrayList also requires the element to be non-null.
		assertFalse(Utils.isIndexInSingleArrayList(maps, 1));
		assertFalse(Utils.isIndexInSingleArrayList(maps, 2));
		assertTrue(Utils.isIndexInArrayList(Collections.singletonList(maps), 0));
		// A negative index throws instead of returning false.
		assertThrows(IndexOutOfBoundsException.class, () -> Utils.isIndexInArrayList(Collections.singletonList(maps), -1));
	}

	@Test
	public void makesRandomStrings() {
		assertTrue(Utils.makeRandomString(12).matches("[A-Za-z0-9]{12}"));
		assertEquals("", Utils.makeRandomString(0));
		for (int i = 0; i < 20; i++) {
			// The first character is always a letter; twenty tries make a digit in front unlikely
			// to slip through by chance.
			assertTrue(Utils.makeRandomAlphabetString(10).matches("[A-Za-z][A-Za-z0-9]{9}"));
		}
		// Even a requested length of 0 gives one character.
		assertEquals(1, Utils.makeRandomAlphabetString(0).length());
	}

	@Test
	public void handlesOtherText() {
		// Null and blank items are skipped, so no empty slots or trailing separators appear.
		assertEquals("a,b", Utils.implode(",", Arrays.asList("a", null, " ", "b")));
		assertEquals("a,b", Utils.implode(",", Arrays.asList("a", "b", null)));
		assertEquals("", Utils.implode(",", null));

		// The limit counts UTF-8 bytes: é takes two, so three bytes fit one; 한 takes three, so
		// four bytes fit one. "..." is added only when text is cut.
		assertEquals("abc...", Utils.cutByteString("abcdef", 3));
		assertEquals("abc", Utils.cutByteString("abc", 3));
		assertEquals("é...", Utils.cutByteString("ééé", 3));
		assertEquals("한...", Utils.cutByteString("한글", 4));
		assertNull(Utils.cutByteString(null, 3));

		// Expected result is the last path segment without its extension, and "" when the name
		// before the dot is empty.
		assertEquals("list", Utils.getUrlPowerString("/board/list.do"));
		assertEquals("", Utils.getUrlPowerString("/board/.hidden"));

		String[] denied = {"10.1.", "10.2."};
		// Addresses are matched by prefix, and a null list denies nothing.
		assertFalse(Utils.accessDeniedRemoteAddr("10.3.0.1", denied));
		assertTrue(Utils.accessDeniedRemoteAddr("10.2.0.1", denied));
		assertFalse(Utils.accessDeniedRemoteAddr("10.3.0.1", null));
	}

	@Test
	public void writesToTheNamedConsoleStreams() {
		// The real streams are saved and put back in finally, so a failing assertion cannot leave
		// System.out redirected for later tests.
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
		Throwable t = new IllegalStateException("boom");
		try {
			System.setOut(new PrintStream(outBytes, true));
			System.setErr(new PrintStream(errBytes, true));
			Utils.out("to out");
			Utils.err("to err");
			Utils.err(t);
			Utils.err(t, "with trace");
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		assertTrue(outBytes.toString().trim().endsWith(": to out"));
		String errText = errBytes.toString();
		assertTrue(errText.contains(": to err"));
		assertTrue(errText.contains(": with trace"));
		// Splitting into three pieces means the exception header appears exactly twice, once each
		// from err(t) and err(t, "with trace").
		assertEquals(3, errText.split("java.lang.IllegalStateException: boom", -1).length);
		assertTrue(Utils.printStackTraceToString(t).startsWith("java.lang.IllegalStateException: boom\n\tat "));
	}
}
