package com.syvonia.core.lib;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * All utility functions gathered
 *
 */
public class Utils {
	/**
	 * 숫자 포맷
	 */
	public final static String FMT_NUMBER = "#,###.#####";
	/**
	 * 숫자 포맷
	 */
	public final static String FMT_NUMBER_0 = "#,###";
	/**
	 * 숫자 포맷
	 */
	public final static String FMT_NUMBER_1 = "#,##0.0";
	/**
	 * 숫자 포맷
	 */
	public final static String FMT_NUMBER_2 = "#,##0.00";
	/**
	 * 숫자 포맷
	 */
	public final static String FMT_NUMBER_3 = "#,##0.000";
	/**
	 * 숫자 포맷
	 */
	public final static String FMT_NUMBER_4 = "#,##0.0000";
	/**
	 * 숫자 포맷
	 */
	public final static String FMT_NUMBER_5 = "#,##0.00000";

	/**
	 * 접근이 거부된 Address
	 * @param remoteAddr 원격주소
	 * @param deniedAddrs 거부 목록
	 * @return 거부여부
	 */
	public static boolean accessDeniedRemoteAddr(String remoteAddr, String []deniedAddrs)
	{
		boolean retVal = false;

		if(deniedAddrs != null && deniedAddrs.length > 0 && remoteAddr != null && !remoteAddr.isEmpty())
		{
			for(int i=0;i<deniedAddrs.length;i++)
			{
				if(remoteAddr.indexOf(deniedAddrs[i]) > -1)
				{
					retVal = true;
					break;
				}
				else
				{
					retVal = false;
				}
			}
		}

		return retVal;
	}

	/**
	 * 문자상의 특정문자를 치환
	 * @param str 대상문자열
	 * @return String 치환된 문자열
	 */
	public static String addslashes(final String str) {
		String retVal = str;
		try {
			if(str != null && !str.isEmpty())
			{
				// "\r\n" is handled as a pair first. A lone '\r' or '\n' and existing backslashes
				// are left as they are.
				if(retVal.indexOf("\r\n") != -1) {
					retVal = retVal.replace("\r\n", "\\r\\n");
				}
				if(retVal.indexOf("{") != -1) {
					retVal = retVal.replace("{", "\\{");
				}
				if(retVal.indexOf("}") != -1) {
					retVal = retVal.replace("}", "\\}");
				}
				if(retVal.indexOf("[") != -1) {
					retVal = retVal.replace("[", "\\[");
				}
				if(retVal.indexOf("]") != -1) {
					retVal = retVal.replace("]", "\\]");
				}
				if(retVal.indexOf("#") != -1) {
					retVal = retVal.replace("#", "\\#");
				}
				if(retVal.indexOf("$") != -1) {
					retVal = retVal.replace("$", "\\$");
				}
				if(retVal.indexOf("*") != -1) {
					retVal = retVal.replace("*", "\\*");
				}
				// A single quote is doubled, not backslashed.
				if(retVal.indexOf("'") != -1) {
					retVal = retVal.replace("'", "''");
				}
				if(retVal.indexOf("\"") != -1) {
					retVal = retVal.replace("\"", "\\\"");
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return retVal;
	}

	/**
	 * 배열의 Bit연산을 수행
	 * @param values 대상정수 문자열(integer value)
	 * @return int 연산결과
	 */
	public static int bitCalculation(final String []values) {
		int retVal = 0;

		if(values != null && values.length > 0)
		{
			for(int i=0;i<values.length;i++)
			{
				// Bitwise OR of the values: {"1","2","4"} gives 7 and {"1","1"} gives 1. A non-integer
				// entry throws NumberFormatException.
				retVal = retVal | Integer.parseInt(values[i]);
			}
		}

		return retVal;
	}

	/**
	 * Byte배열에서 Hex(16진수)문자열을 얻음
	 * @param ba bytes
	 * @return String hex string
	 */
	public static String byteArrayToHex(final byte []ba) {
		String retVal = null;
		String hex = null;
		StringBuffer buf = null;

		try {
			if(ba != null)
			{
				if(ba.length > 0)
				{
					buf = new StringBuffer(ba.length * 2);

					for(int i=0;i<ba.length;i++)
					{
						// The mask turns the signed byte into 0..255, so byte -1 becomes "ff"
						// instead of "ffffffff".
						hex = Integer.toHexString(ba[i] & 0xff);
						// This pads to two characters per byte, so 0x0a gives "0a" and
						// hexToByteArray can read the result back in pairs. An empty array returns
						// null, not "".
						if(hex.length() == 1)
						{
							buf.append('0');
						}
						buf.append(hex);
					}
					
					if(buf.length() > 0)
					{
						retVal = buf.toString();
					}
				}
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}

		return retVal;
	}

	/**
	 * 핸드폰번호 결합(fields merge)<br />
	 * @param cel01 앞
	 * @param cel02 중
	 * @param cel03 끝
	 * @return String 핸드폰번호
	 */
	public static String celNoMerge(final String cel01, final String cel02, final String cel03) {
		String celNo = "";

		celNo = cel01 + "-" + cel02 + "-" + cel03;

		return celNo;
	}

	/**
	 * 핸드폰번호 split
	 * @param celNo 핸드폰번호 
	 * @return DataMap (0: 앞, 1: 중, 2: 끝)
	 */
	public static DataMap celNoSplit(final String celNo) {
		DataMap splitCelNoMap = null;
		String[] strArray = null;

		if(celNo != null && !celNo.isEmpty())
		{
			splitCelNoMap = new DataMap();
			splitCelNoMap.put(0, "");
			splitCelNoMap.put(1, "");
			splitCelNoMap.put(2, "");

			// split drops trailing empty parts, and empty middle parts stay "". "010--5678" gives
			// 0:"010", 1:"", 2:"5678". Parts after the third are ignored.
			strArray = celNo.split("-");
			if(strArray != null)
			{
				if(strArray.length > 0)
				{
					if(strArray[0] != null)
					{
						if(!strArray[0].isEmpty())
						{
							splitCelNoMap.put(0, strArray[0]);
						}
					}
					if(strArray.length > 1 && strArray[1] != null)
					{
						if(!strArray[1].isEmpty())
						{
							splitCelNoMap.put(1, strArray[1]);
						}
					}
					if(strArray.length > 2 && strArray[2] != null)
					{
						if(!strArray[2].isEmpty())
						{
							splitCelNoMap.put(2, strArray[2]);
						}
					}
				}
			}
		}

		return splitCelNoMap;
	}

	/**
	 * format float or double(올림)
	 * @param num float or double
	 * @return int
	 */
	public static int cellInt(final double num) {
		int retVal = 0;
		try {
			// The double-to-int cast clamps to the int range, and NaN gives 0. -1.5 gives -1 here
			// and -2 in floorInt.
			retVal = (int)Math.ceil(num);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return retVal;
	}

	/**
	 * format float or double(올림)
	 * @param num float or double
	 * @return long
	 */
	public static long cellLong(final double num) {
		long retVal = 0L;
		try {
			retVal = (long)Math.ceil(num);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return retVal;
	}

	/**
	 * 지정한 byte 길이로 문자열을 자르고 "..."을 붙여 반환
	 * @param str 문자열
	 * @param size 절사할 길이
	 * @return String 문자열
	 */
	public static String cutByteString(final String str, final int size) {
		if(str == null) {
			return null;
		}

		// getBytes() uses the platform default charset, so size counts bytes in that charset.
		// The "..." adds three characters beyond size.
		byte [] bytes = str.getBytes();
		if(bytes.length <= size) return str;

		String cut = new String(bytes, 0, size);

		// 잘린 문자가 남지 않도록 원문과 다른 끝 문자를 줄임
		while(!str.startsWith(cut)) {
			cut = cut.substring(0, cut.length() - 1);
		}

		return new StringBuilder(cut).append("...").toString();
	}

	/**
	 * 이메일주소 결합(fields merge)<br />
	 * @param uid 계정
	 * @param domain 도메인
	 * @return String email
	 */
	public static String emailMerge(final String uid, final String domain) {
		String email = "";

		email = uid + "@" + domain;

		return email;
	}

	/**
	 * 이메일주소 split
	 * @param emailAddr 이메일주소 
	 * @return DataMap
	 *
	 * <strong>example</strong><br />
	 * <code>
	 * 
	 * String emailAddr = "uid@google.com";
	 * DataMap emailAddrMap = Utils.emailSplit(emailAddr);
	 * emailAddrMap.get(0).toString(); //uid
	 * emailAddrMap.get(1).toString(); //google.com
	 *
	 * </code>
	 */
	public static DataMap emailSplit(final String emailAddr) {
		DataMap splitEmailAddr = null;
		String[] strArray = null;

		if(emailAddr != null && !emailAddr.isEmpty())
		{
			splitEmailAddr = new DataMap();
			splitEmailAddr.put(0, "");
			splitEmailAddr.put(1, "");

			// Only the first two parts are used: "a@b@c" gives "a" and "b", and "@x" leaves key 0
			// as "".
			strArray = emailAddr.split("@");
			if(strArray != null)
			{
				if(strArray.length > 0)
				{
					if(strArray[0] != null)
					{
						if(!strArray[0].isEmpty())
						{
							splitEmailAddr.put(0, strArray[0]);
						}
					}
					if(strArray.length > 1 && strArray[1] != null)
					{
						if(!strArray[1].isEmpty())
						{
							splitEmailAddr.put(1, strArray[1]);
						}
					}
				}
			}
		}

		return splitEmailAddr;
	}

	/**
	 * Console(STDERR) 오류 데이타 
	 * @param str 출력메세지
	 */
	public static void err(final String str) {
		System.err.println(new Date() + ": " + str);
	}

	/**
	 * Console(STDERR) 오류 데이타 
	 * @param t StackTrace메세지
	 */
	public static void err(final Throwable t) {
		System.err.println(printStackTraceToString(t));
	}

	/**
	 * Console(STDERR) 오류 데이타 
	 * @param str 출력메세지
	 * @param t StackTrace메세지
	 */
	public static void err(final Throwable t, final String str) {
		System.err.println(new Date() + ": " + str);
		t.printStackTrace(System.err);
	}

	/**
	 * JavaScript Escape방식으로 문자열을 encoding(javascript 참조)
	 * @param s 문자열
	 * @return String 처리된 문자열
	 *
	 * @sa
	 * - escape()구현<br />
	 *
	 * <strong>example</strong><br />
	 * <code>
	 * 
	 * String keyword = "한글로만든문장123";
	 * keyword = Utils.escape(keyword);
	 * keyword = Utils.unescape(keyword);
	 * </code>
	 */
	public static String escape(final String s) {
		StringBuffer sbuf = new StringBuffer();
		int len = s.length();
		// The worst case is six output characters per input character ("%uXXXX").
		sbuf.ensureCapacity(len * 6);
		for (int i = 0; i < len; i++) {
			int ch = s.charAt(i);
			// Character.isLowerCase and isUpperCase accept any cased letter, so accented Latin
			// letters pass through unescaped. Letters without case, such as Hangul, are escaped.
			if (Character.isDigit((char) ch) || Character.isLowerCase((char) ch) ||
					Character.isUpperCase((char) ch)) {
				sbuf.append((char) ch);
			} else if (ch < 256) {
				sbuf.append("%");
				if (ch < 16) {
					sbuf.append("0");
				}
				// Code points below 256 become '%' plus two hex digits: newline gives "%0a" and
				// space gives "%20".
				sbuf.append(Integer.toString(ch, 16));
			} else {
				// Higher code points get "%u" plus four hex digits, for example 0xAC00 gives
				// "%uac00" and 0x5D0 gives "%u05d0".
				sbuf.append("%u");
				if (ch < 0x1000) {
					sbuf.append("0");
				}
				sbuf.append(Integer.toString(ch, 16));
			}
		}
		return sbuf.toString();
	}

	/**
	 * format float or double  
	 * @param num float or double
	 * @return int
	 */
	public static int floorInt(final double num) {
		int retVal = 0;
		try {
			retVal = (int)Math.floor(num);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return retVal;
	}

	/**
	 * format float or double  
	 * @param num float or double
	 * @return long
	 */
	public static long floorLong(final double num) {
		long retVal = 0L;
		try {
			retVal = (long)Math.floor(num);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return retVal;
	}

	/**
	 * 숫자를 String형태로 얻음(1,000)
	 * @param num 숫자
	 * @return String 문자열
	 * @throws Exception
	 *
	 * @sa
	 * - 소수점 없는 포멧<br />
	 */
	public static String formatNumber(final int num) throws Exception {
		DecimalFormat df = new DecimalFormat(FMT_NUMBER_0);
		return df.format(num);
	}

	/**
	 * 숫자를 String형태로 얻음(1,000)
	 * @param num 숫자
	 * @return String 문자열
	 * @throws Exception
	 *
	 * @sa
	 * - 소수점 없는 포멧<br />
	 */
	public static String formatNumber(final long num) throws Exception {
		DecimalFormat df = new DecimalFormat(FMT_NUMBER_0);
		return df.format(num);
	}

	/**
	 * 숫자를 String형태로 얻움(1,000)
	 * @param obj 숫자
	 * @return String 문자열
	 * @throws Exception
	 *
	 * @sa
	 * - 소수점 없는 포멧<br />
	 */
	public static String formatNumber(final Object obj) throws Exception {
		// Text such as "1,234" or "12.5" doesn't parse as int, so it is formatted as 0.
		int obj2Int = Utils.isNull(obj, 0);
		DecimalFormat df = new DecimalFormat(FMT_NUMBER_0);
		return df.format(obj2Int);
	}

	/**
	 * 숫자를 String형태로 얻음(1,000)
	 * @param num 숫자
	 * @return String 문자열
	 * @throws Exception
	 *
	 * @sa
	 * - 소수점 없는 포멧<br />
	 */
	public static String formatNumber(final String num) throws Exception {
		int str2Int = Utils.isNull(num, 0);
		DecimalFormat df = new DecimalFormat(FMT_NUMBER_0);
		return df.format(str2Int);
	}

	/**
	 * 숫자를 String형태로 얻음(1,000)
	 * @param num 숫자
	 * @return String 문자열
	 * @throws Exception
	 */
	public static String formatNumberStr(final int num) throws Exception {
		return formatNumberStr(Integer.toString(num));
	}

	/**
	 * 숫자를 String형태로 얻음(1,000)
	 * @param str 문자열
	 * @return String 문자열
	 * @throws Exception
	 */
	public static String formatNumberStr(String str) throws Exception {
		// Non-numeric characters are stripped first, so "$12,345" is formatted from "12345" and
		// gives "12,345".
		str = Utils.trimNumberStr(str);
		return formatNumberStr(str, Utils.FMT_NUMBER_0);
	}

	/**
	 * 숫자를 String형태로 얻음(1,000 or 100,000,000)
	 * @param str 문자열
	 * @param format 포멧
	 * @return String 문자열
	 * @throws Exception
	 */
	public static String formatNumberStr(String str, final String format) throws Exception {
		if(!Utils.isNullBool(str)) return "";

		DecimalFormat f = new DecimalFormat();
		// DecimalFormat.parse reads the leading number with the default locale's symbols and stops
		// at the first character it can't use. It throws ParseException if nothing parses. With
		// FMT_NUMBER_0 rounding is half-even, so "1234.5" becomes "1,234".
		Number n = f.parse(str);
		DecimalFormat num = new DecimalFormat(format);
		return num.format(n);
	}

	/**
	 * Format을 입힌다.
	 * @param str 문자열
	 * @param format 포멧(#로 이루어짐)
	 * @return String 문자열
	 *
	 * @sa
	 * - # 자리에 문자가 들어감<br />
	 */
	public static String formatStr(String str, final String format) {
		// Empty input returns "NA", while input of only spaces returns "" a check later.
		if(str == null) return null;
		if(str.equals("")) return "NA";
		if(str.trim().length() == 0) return "";

		str = str.trim();
		String pattern = format.trim();

		StringBuffer sBuf = new StringBuffer();

		String sub = null;

		int makeupCount = 0; // Pattern에서 '-',' ' 등과 같은 메이크업 문자들 Count...

		for(int i=0; i<pattern.length(); i++)
		{
			sub = pattern.substring(i, i+1);

			if(!sub.equals("#"))
			{
				sBuf.append(sub);
				makeupCount++;
				continue;
			}

			// Each '#' takes the next character of str; other pattern characters are copied and
			// counted in makeupCount, so str is read at i - makeupCount. For example, "01012345678" with
			// "###-####-####" gives "010-1234-5678". If str has fewer characters than the pattern
			// has '#', substring throws; extra characters are ignored.
			sBuf.append(str.substring(i-makeupCount, i-makeupCount+1));
		}

		return sBuf.toString();
	}

	/**
	 * 총합을 구함
	 * @param sl 리스트
	 * @return long sum
	 * @throws Exception
	 */
	public static long formatSum(final List<String> sl) throws Exception {
		long retVal = 0;

		if(sl != null)
		{
			for(int i=0;i<sl.size();i++)
			{
				// Elements must be plain integer text; "1,000" or a null element throws.
				retVal = retVal + Long.parseLong(sl.get(i));
			}
		}

		return retVal;
	}

	/** 
	 * 나이 구함(주민번호로부터)
	 * @param ssno 주민번호
	 * @return int 나이
	 */
	public static int getAgeBySsNo(String ssno) {
		if(ssno == null || ssno.trim().isEmpty()) return 0;

		int beforeBirthday = 0;

		SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd"); 
		String today = fmt.format(new Date());
		int todayYear = Integer.parseInt(today.substring(0, 4));
		int todayMonthDay = Integer.parseInt(today.substring(4, 8));
		String birth = getBirthBySsNo(ssno);
		int birthYear = Integer.parseInt(birth.substring(0, 4));
		int birthMonthDay = Integer.parseInt(birth.substring(4, 8));

		beforeBirthday = todayMonthDay < birthMonthDay ? -1 : 0;
		int age = todayYear - birthYear + beforeBirthday;

		return age;
	}

	/**
	 * 나이 구함(생년월일로부터)
	 * @param bdate 생년월일(YYYYMMDD)
	 * @return int 나이
	 */
	public static int getAgeByYYYYMMDD(String bdate) {
		int retVal = 0;
		bdate = Utils.isNull(bdate);

		if(!Utils.isNullBool(bdate)) {
			return retVal;
		}

		// Only exactly eight characters are accepted; anything else gives 0.
		if(bdate.length() != 8) {
			return retVal;
		}

		SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd"); 
		String today = fmt.format(new Date());
		int todayYear = Integer.parseInt(today.substring(0, 4));
		int todayMonthDay = Integer.parseInt(today.substring(4, 8));
		int birthYear = Integer.parseInt(bdate.substring(0, 4));
		int birthMonthDay = Integer.parseInt(bdate.substring(4, 8));

		if(birthYear > 0 && birthMonthDay > 0) {
			retVal = todayMonthDay < birthMonthDay ? -1 : 0;
			retVal = todayYear - birthYear + retVal;
		}

		return retVal;
	}

	/**
	 * 나이 구함(생년월일로부터)
	 * @param bdate 생년월일(YYYY-MM-DD)
	 * @return int 나이
	 */
	public static int getAgeByYYYY_MM_DD(String bdate) {
		int retVal = 0;
		bdate = Utils.isNull(bdate);
		if(!Utils.isNullBool(bdate)) {
			return retVal;
		}

		if(bdate.length() != 10) {
			return retVal;
		}

		bdate = bdate.replaceAll("-", "");

		retVal = Utils.getAgeByYYYYMMDD(bdate);

		return retVal;
	}

	/**
	 * Bit index단위의 값을 구함(0 or 1)
	 * @param i 대상숫자
	 * @param bl bit length
	 * @param bi bit index
	 * @return String 대상값
	 * @throws Exception
	 */
	public static String getBinarySingleFigures(final int i, final int bl, final int bi) throws Exception {
		String retVal = "";

		if(i > -1 && bi > -1) {
			String bi_str = Integer.toBinaryString(i);
			String rv_str = "";

			// This pads toBinaryString to the full 32-bit form: i = 5 gets 29 zeros plus "101".
			// For i = 0 it stops one zero short, because toBinaryString already gives "0".
			for(int j=0; j<Integer.numberOfLeadingZeros(i); j++) {
				if(i == 0) {
					if(j == Integer.numberOfLeadingZeros(i) - 1) break;
					rv_str += "0";
				}
				else
				{
					rv_str += "0";
				}
			}

			rv_str += bi_str;
			// This drops the first bl - 1 characters, so bi counts from there. With i = 5, bl = 30
			// and bi = 0 it reads "101" and returns "1". bl must be at least 1.
			rv_str = rv_str.substring(bl - 1, rv_str.length());
			retVal = rv_str.substring(bi, bi + 1);
		}

		return retVal;
	}

	/**
	 * @param ssno 주민번호
	 * @return String 생년월일(YYYYMMDD)
	 */
	public static String getBirthBySsNo(final String ssno) {
		if(ssno == null || ssno.trim().isEmpty()) return null;

		String ssnoYY = ssno.substring(0, 2);
		String ssnoGender = ssno.substring(6, 7);
		String ssnoMMDD = ssno.substring(2, 6);
		String ssnoBirth = null;

		// Expects the digits without a hyphen, because the seventh character (index 6) picks the
		// century. A first seven of "9001011" gives "19900101". Any other seventh digit returns
		// null.
		if(ssnoGender.equals("1") || ssnoGender.equals("2")) {
			ssnoBirth = "19" + ssnoYY + ssnoMMDD;
		}
		else if(ssnoGender.equals("3") || ssnoGender.equals("4")) {
			ssnoBirth = "20" + ssnoYY + ssnoMMDD;
		}

		return ssnoBirth;
	}

	/**
	 * @param ssno 주민번호
	 * @return String male or female
	 */
	public static String getGenderBySsNo(final String ssno) {
		if(ssno == null || ssno.trim().isEmpty()) return "none";

		String retVal = "none";

		String ssnoGender = ssno.substring(6, 7);

		if(ssnoGender.equals("1") || ssnoGender.equals("3")) {
			retVal = "male";
		}
		else if(ssnoGender.equals("2") || ssnoGender.equals("4")) {
			retVal = "female";
		}

		return retVal;
	}

	/**
	 * 웹환경에서 특정URL로 부터 특정문자열을 추출함
	 * @param url 대상URL
	 * @return String
	 */
	public static String getUrlPowerString(final String url) {
		String[] strs = url.split("[/]");
		String powers = "";
		for(int i=0;i<strs.length;i++) {
			String str = strs[i];
			// Takes the last path segment that has a '.' after its first character, and returns
			// the text before the first '.'. "/board/list.do" gives "list"; a segment starting
			// with '.' is passed over.
			if(str.indexOf(".") > 0) {
				String[] point = str.split("[.]");
				powers = point[0];
			}
		}
		return powers;
	}

	/**
	 * 한글(16진수)=한글오류해결
	 * @param str
	 * @return String
	 */
	public static String hangul(final String str) {
		// Turns text whose UTF-8 bytes were read as ISO-8859-1 back into characters. "Ã©" becomes
		// "é".
		return iconv("iso-8859-1", "UTF-8", str);
	}

	/**
	 * hex(16진수)문자열에서 Byte배열을 구함
	 * @param hex hex(16진수)문자열
	 * @return byte []
	 */
	public static byte [] hexToByteArray(final String hex) {
		byte [] retVal = null;

		try
		{
			if(hex != null) {
				if(hex.length() > 0) {
					// Length / 2 rounds down, so an odd trailing character is ignored: "abc" gives
					// one byte, 0xab. If a pair is not hex, the exception is caught and null is
					// returned.
					retVal = new byte[hex.length() / 2];
					for(int i = 0; i < retVal.length; i++) {
						retVal[i] = (byte)Integer.parseInt(hex.substring(i * 2, (i * 2) + 2), 16);
					}
				}
			}
		}catch(Exception ex) {
			ex.printStackTrace();
			retVal = null;
		}

		return retVal;
	}

	/**
	 * iconv
	 * @param fromCharset 
	 * @param toCharset 
	 * @param str
	 * @return String 
	 *
	 * @sa
	 * - UNIX의 ICONV대응 함수<br />
	 *
	 */
	public static String iconv(final String fromCharset, final String toCharset, String str) {
		try
		{
			if(fromCharset != null && toCharset != null && str != null) {
				if(!str.isEmpty()) {
					// An unknown charset name throws, which is caught, and str is returned
					// unchanged.
					str = new String(str.getBytes(fromCharset), toCharset);
				}
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}

		return str;
	}

	/**
	 * implode
	 * @param glue
	 * @param pieces
	 * @return String
	 */
	public static String implode(final String glue, final List<String> pieces) {
		String retVal = "";

		if(pieces != null) {
			if(pieces.size() > 0) {
				StringBuilder out = new StringBuilder();

				int size = pieces.size(); 

				for(int i=0; i<size; i++) {
					// null and all-space pieces are skipped along with their glue. Glue goes
					// only between kept pieces, so ["a","b",null] with "," gives "a,b".
					if(pieces.get(i) != null && !pieces.get(i).matches(" *")) {
						if(out.length() > 0) {
							out.append(glue);
						}
						out.append(pieces.get(i));
					}
				}

				if(out.length() > 0) {
					retVal = out.toString();
				}
			}
		}

		return retVal;
	}

	/**
	 * Bit 값의 설정 여부를 구함
	 * @param val value
	 * @param bit bit
	 * @return boolean
	 */
	public static boolean isBitValue(final int val, final int bit) {
		boolean retVal = false;

		// With a mask of several bits, the result is true if any of them is set: val 5 with bit 6
		// is true. A mask containing the sign bit makes the AND negative, which gives false.
		if((val & bit) > 0) {
			retVal = true;
		}

		return retVal;
	}

	/**
	 * 해당 Key가 문자배열에 존재 유무 판별
	 * @param strs 문자배열
	 * @param key
	 * @return boolean
	 */
	public static boolean isExistsKeyInArrayString(final List<String> strs, final int key) {
		boolean retVal = false;

		if(strs != null)
		{
			if(strs.size() > 0)
			{
				for(int i=0;i<strs.size();i++)
				{
					// Compares the position, not the element, so the result is true exactly when 0
					// <= key < size.
					if(i == key)
					{
						retVal = true;
						break;
					}
				}
			}
		}

		return retVal;
	}

	/**
	 * 해당 Key가 정수배열에 존재 유무 판별
	 * @param ins 정수배열
	 * @param key
	 * @return boolean
	 */
	public static boolean isExistsKeyInInts(final int []ins, final int key) {
		boolean retVal = false;

		if(ins != null)
		{
			if(ins.length > 0)
			{
				for(int i=0;i<ins.length;i++)
				{
					if(i == key)
					{
						retVal = true;
						break;
					}
				}
			}
		}

		return retVal;
	}

	/**
	 * 해당 Key가 DataMap에 존재 유무 판별
	 * @param datas DataMap의 ArrayList
	 * @param key
	 * @return boolean
	 */
	public static boolean isExistsKeyInListDataMap(final List<DataMap> datas, final int key) {
		boolean retVal = false;

		if(datas != null)
		{
			if(datas.size() > 0)
			{
				for(int i=0;i<datas.size();i++)
				{
					if(i == key)
					{
						retVal = true;
						break;
					}
				}
			}
		}

		return retVal;
	}

	/**
	 * 해당 Key가 문자열배열에 존재 유무 판별
	 * @param strs 문자열배열
	 * @param key
	 * @return boolean
	 */
	public static boolean isExistsKeyInStrings(final String []strs, final int key) {
		boolean retVal = false;

		if(strs != null)
		{
			if(strs.length > 0)
			{
				for(int i=0;i<strs.length;i++)
				{
					if(i == key)
					{
						retVal = true;
						break;
					}
				}
			}
		}

		return retVal;
	}

	/**
	 * 해당 index가 DataMap의 ArrayList에 존재 유무 판별
	 * @param args DataMap의 ArrayList
	 * @param idx index
	 * @return boolean
	 */
	public static boolean isIndexInArrayList(final List<List<DataMap>> args, final int idx) {
		boolean retVal = false;

		// A negative idx makes get throw IndexOutOfBoundsException; a null element gives false.
		if(args != null && idx < args.size()) 
		{
			if(args.get(idx) != null) {
				retVal = true;	
			}
		}

		return retVal;
	}

	/**
	 * 해당 index가 DataMap의 ArrayList(Single)에 존재 유무 판별
	 * @param args DataMap의 ArrayList
	 * @param idx index
	 * @return boolean
	 */
	public static boolean isIndexInSingleArrayList(final List<DataMap> args, final int idx) {
		boolean retVal = false;

		if(args != null && idx < args.size()) 
		{
			if(args.get(idx) != null) {
				retVal = true;	
			}
		}

		return retVal;
	}

	/**
	 * 정수 판별
	 * @param num 판별 값
	 * @return boolean
	 */
	public static boolean isInteger(final String num) {
		try {
			// Parses as long, so "3000000000" is true here but false in isNumeric, which uses int.
			// Both reject surrounding spaces and "1.0".
			Long.parseLong(num);
		} catch(NumberFormatException ex) {
			return false;
		}

		return true;
	}

	/**
	 * 값이 Null이면 default적용, 정수형으로 변환
	 * @param value 값
	 * @param _default default value
	 * @return int
	 */
	public static int isNull(final Object value, final int _default) {
		int retVal = 0;

		try {
			String tmp_val = _default+"";
			if(value != null) {
				tmp_val = value.toString().trim();
			}

			// A null value, or one that does not parse such as "1,234", gives _default.
			retVal = Integer.parseInt(tmp_val);
		} catch(Exception ex) {
			retVal = _default;
		}

		return retVal;
	}

	/**
	 * 값이 null이면 default적용, code값을 반환
	 * @param value 값
	 * @param _default default value
	 * @return int
	 */
	public static int isNull(final String value, final int _default) {
		int retVal = 0;

		try {
			// Any parse failure, including null, gives _default. There is no trim, so " 5" also
			// gives _default.
			retVal = Integer.parseInt(value);
		} catch(Exception ex) {
			retVal = _default;
		}

		return retVal;
	}

	/**
	 * 값이 null이면 default적용, code값을 반환
	 * @param value 값
	 * @param _default default value
	 * @return long
	 */
	public static long isNull(final String value, final long _default) {
		long retVal = 0;

		try {
			retVal = Long.parseLong(value);
		} catch(Exception ex) {
			retVal = _default;
		}

		return retVal;
	}

	/**
	 * 값이 null이면 default적용, code값을 반환
	 * @param value 값
	 * @return String
	 */
	public static String isNull(final Object value) {
		// value is typed Object here, so this resolves to isNull(Object, String). The text "null"
		// is therefore kept as is, unlike in isNull(String).
		return isNull(value, "");
	}

	/**
	 * 값이 null이면 default적용, code값을 반환
	 * @param value 값
	 * @param _default default value
	 * @return String
	 */
	public static String isNull(final Object value, final String _default) {
		String retVal = null;

		if(value != null) {
			retVal = value.toString().trim();
		} else {
			retVal = _default;
		}

		return retVal;
	}

	/**
	 * 값이 null이면 빈 문자열 적용, 앞뒤 공백을 제거하여 반환
	 * @param value 값
	 * @return String
	 */
	public static String isNull(final String value) {
		String retVal = isNull(value, "");

		if(retVal != null && !retVal.isEmpty()) {
			retVal = retVal.trim();
		}

		return retVal;
	}

	/**
	 * 값이 null이면 default적용, code값을 반환
	 * @param value 값
	 * @param _default default value
	 * @return String
	 */
	public static String isNull(final String value, String _default) {
		String retVal = null;

		// null, "" and the literal text "null" all count as missing. A string of only spaces is
		// not missing and comes back as "" after trim.
		if(value != null && !value.equals("") && !value.equals("null")) {
			retVal = value.trim();
		} else {
			retVal = _default;
		}

		return retVal;
	}

	/**
	 * 값이 null이면 default적용, bool값을 반환
	 * @param value 값
	 * @return boolean
	 */
	public static boolean isNullBool(final String value) {
		// Returns true when the value has content. Callers write !isNullBool(x) to mean empty;
		// "null" and "   " both give false.
		String retVal = isNull(value, "");
		if(retVal.equals("")) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * 값이 null이면 default적용 후 정수형 값을 반환 
	 * @param value 값
	 * @return int
	 */
	public static int isNullInt(final String value) {
		return isNull(value, 0);
	}

	/**
	 * 숫자여부 판별
	 * @return boolean
	 */
	public static boolean isNumeric(final String num) {
		boolean retVal = false;

		try
		{
			Integer.parseInt(num);
			retVal = true;
		}catch(Exception ex) { }

		return retVal;
	}

	/**
	 * 실수형 판별
	 * @return boolean
	 */
	public static boolean isRealNumber(final String num) {
		try {
			// Double.parseDouble also accepts "NaN", "1e3" and surrounding spaces.
			Double.parseDouble(num);
		} catch(NumberFormatException ex) {
			return false;
		}

		return true;
	}

	/**
	 * Random String 얻기(첫 글자는 Alphabet)
	 * @param numChars 길이
	 * @return String 문자열
	 */
	public static String makeRandomAlphabetString(final int numChars) {
		return makeRandomString(numChars, 1);
	}

	/**
	 * Random String 얻기
	 * @param numChars 길이
	 * @return String 문자열
	 */
	public static String makeRandomString(final int numChars) {
		return makeRandomString(numChars, 0);
	}

	/**
	 * Random String 얻기
	 * @param numChars 길이
	 * @param type 1이면 첫 글자는 Alphabet
	 * @return String 문자열
	 */
	private static String makeRandomString(final int numChars, final int type) {
		String retVal = "";

		try
		{
			String []array = {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
			List<String> upperList = Arrays.asList(array);
			int size = upperList.size();
			List<String> lowerList = new ArrayList<String>();
			List<String> digitList = new ArrayList<String>();

			for(int i=0;i<size;i++)
			{
				lowerList.add(upperList.get(i).toLowerCase());
				// Digits come from i % 10 over 26 slots, so 0 to 5 appear three times each and 6
				// to 9 twice. After the first character, each position is upper case, lower case
				// or digit with one third chance each.
				digitList.add(String.valueOf(i%10));
			}

			Random rand = new Random();
			int randType = 0;
			int randIndex = 0;

			if(type == 1)
			{
				// With type 1 the first character is always a letter, so numChars of 0 or less
				// still yields one character. Type 0 with numChars of 0 or less yields "".
				randType = rand.nextInt(2);
				randIndex = rand.nextInt(size);

				if(randType == 1) {
					retVal = retVal + upperList.get(randIndex);
				}
				else
				{
					retVal = retVal + lowerList.get(randIndex);
				}

				for(int i=1;i<numChars;i++)
				{
					randType = rand.nextInt(3);
					randIndex = rand.nextInt(size);

					if(randType == 1) {
						retVal = retVal + upperList.get(randIndex);
					}
					else if(randType == 2) {
						retVal = retVal + lowerList.get(randIndex);
					}
					else {
						retVal = retVal + digitList.get(randIndex);
					}
				}
			}
			else
			{
				for(int i=0;i<numChars;i++)
				{
					randType = rand.nextInt(3);
					randIndex = rand.nextInt(size);

					if(randType == 1) {
						retVal = retVal + upperList.get(randIndex);
					}
					else if(randType == 2) {
						retVal = retVal + lowerList.get(randIndex);
					}
					else {
						retVal = retVal + digitList.get(randIndex);
					}
				}
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		} 

		return retVal;
	}

	/**
	 * 최근 등록 검사(시작일 +-)
	 * @param started regDate<br />
	 * @param addDay 오늘 기준 더할 일수
	 * @return boolean new 여부
	 * @throws Exception
	 */
	public static boolean newRegCheck(final String started, final int addDay) throws Exception {
		boolean retVal = false;

		String curDate = DateUtils.addDay(DateUtils.getDateStr("yyyyMMdd"), addDay);

		// As eight-digit yyyyMMdd numbers, numeric order equals calendar order. started must be
		// such a string or parseInt throws.
		int max = Integer.parseInt(curDate);
		int val = Integer.parseInt(started);
		if(val >= max) {
			retVal = true;
		}

		return retVal;
	}

	/**
	 * Console(STDOUT) 메세지 출력
	 * @param str 출력메세지
	 */
	public static void out(final String str) {
		System.out.println(new Date() + ": " + str);
	}

	/**
	 * 번호에 Padding을 적용
	 * @param num 대상번호
	 * @param len 길이
	 * @param padding padding
	 * @return string
	 */
	public static String paddingLeft(final int num, final int len, final int padding) {
		String retVal = "";

		if(padding > 0 && len > 0) {
			retVal = String.format("%0" + len + "d", num);
		}
		else {
			retVal = String.valueOf(num);
		}

		return retVal;
	}

	/**
	 * getStackTraceToString
	 * @param t
	 * @return String
	 */
	public static String printStackTraceToString(final Throwable t) {
		StringBuffer sb = new StringBuffer();

		try
		{
			sb.append(t.toString()); 
			sb.append("\n"); 

			// Only this throwable's own frames are written; causes and suppressed exceptions are
			// left out.
			StackTraceElement[] trace = t.getStackTrace();
			for (int ix=0; ix < trace.length; ++ix) { 
				sb.append("\tat "); 
				sb.append(trace[ix].toString()); 
				sb.append("\n"); 
			} 
		} catch(Exception ex) {
			return t.toString();
		}

		return sb.toString();
	}

	/**
	 * JAVA용 REPLACE
	 * @param str
	 * @param pattern
	 * @param replace
	 * @return String 
	 *
	 * @sa
	 * - 인자 중 하나라도 null이면 null을 반환<br />
	 */
	public static String replace(final String str, final String pattern, final String replace) {
		if(str == null) return null;
		if(pattern == null) return null;
		if(replace == null) return null;
		if(pattern.isEmpty()) return str;

		int s = 0;
		int e = 0;
		
		StringBuffer result = new StringBuffer();

		// Matches are literal and non-overlapping, taken left to right: "aaa" with "aa" replaced
		// by "b" gives "ba".
		while ((e = str.indexOf(pattern, s)) >= 0) {
			result.append(str.substring(s, e));
			result.append(replace);
			s = e+pattern.length();
		}
		result.append(str.substring(s));
		return result.toString();
	}

	/**
	 * Null일때 빈 값을 대체해줌
	 * @param val 처리할 값
	 * @return String
	 */
	public static String replaceNull(final String val) {
		String retVal = null;
		
		if(val == null) 
		{
			retVal = "";
		}
		else
		{
			retVal = val.trim();
		}

		return retVal;
	}

	/**
	 * format float or double 
	 * @param num float or double
	 * @return int
	 */
	public static int roundInt(final double num) {
		int retVal = 0;
		
		try {
			// Math.round(double) returns a long, so the int cast keeps only the low 32 bits. Ties
			// round up: 2.5 gives 3 and -2.5 gives -2.
			retVal = (int)Math.round(num);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return retVal;
	}

	/**
	 * format float or double 
	 * @param num float or double
	 * @return long
	 */
	public static long roundLong(final double num) {
		long retVal = 0L;
		
		try {
			retVal = Math.round(num);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return retVal;
	}

	/** 
	 * 천단위로 끊기 위함
	 * @param str 대상
	 * @param i_space 삽입할 문자열
	 * @param space 삽입 위치(뒤에서부터)
	 * @return String 결과
	 * @throws Exception
	 */
	public static String tasteINS(String str, final String i_space, final int space) throws Exception {
		if(!isNullBool(str)) return "0";

		char[] str_info = new char[str.length()];
		str.getChars(0, str.length(), str_info, 0);

		StringBuffer str_info_new = new StringBuffer();
		int tmp = 0;

		// tmp walks forward while i counts the characters still to come. i_space goes in once,
		// where exactly space characters remain: "1234567", ",", 3 gives "1234,567".
		for(int i=str_info.length-1; i>=0; i--) {
			str_info_new.append(str_info[tmp]);
			if(i == space) {
				str_info_new.append(i_space);
			} 
			tmp++;
		}

		return str_info_new.toString();
	}

	/** 
	 * 천단위로 끊기 위함(소수점 처리위함)
	 * @param str 대상
	 * @param i_space 삽입할 문자열
	 * @param space 삽입 위치(뒤에서부터)
	 * @return String 결과
	 * @throws Exception
	 */
	public static String tasteINS2(String str, final String i_space, final int space) throws Exception {
		if(!isNullBool(str)) return "0";

		char[] str_info = new char[str.length()];
		str.getChars(0, str.length(), str_info, 0);

		StringBuffer str_info_new = new StringBuffer();

		int tmp = 0;
		for(int i=str_info.length-1; i>=0; i--) {
			str_info_new.append(str_info[tmp]);
			if(i == space) {
				str_info_new.append(i_space);
			}
			tmp++;
		}

		// If no insertion happened because str is too short, this prefixes "0" and i_space. "45",
		// ".", 2 gives "0.45", and "12345", ".", 2 gives "123.45".
		if(str.length() <= space) {
			str_info_new.insert(0, "0"+i_space);
		}

		return str_info_new.toString();
	}

	/**
	 * 전화번호 결합(fields merge)<br />
	 * @param tel01 앞
	 * @param tel02 중
	 * @param tel03 끝
	 * @return String 전화번호
	 */
	public static String telNoMerge(final String tel01, final String tel02, final String tel03) {
		String telNo = "";

		telNo = tel01 + "-" + tel02 + "-" + tel03;

		return telNo;
	}

	/**
	 * 전화번호 split
	 * @param telNo 전화번호 
	 * @return DataMap (0: 앞, 1: 중, 2: 끝)
	 */
	public static DataMap telNoSplit(final String telNo) {
		DataMap splitTelNoMap = null;
		String[] strArray = null;

		if(telNo != null && !telNo.isEmpty())
		{
			splitTelNoMap = new DataMap();
			splitTelNoMap.put(0, "");
			splitTelNoMap.put(1, "");
			splitTelNoMap.put(2, "");

			strArray = telNo.split("-");
			if(strArray != null)
			{
				if(strArray.length > 0)
				{
					if(strArray[0] != null)
					{
						if(!strArray[0].isEmpty())
						{
							splitTelNoMap.put(0, strArray[0]);
						}
					}
					if(strArray.length > 1 && strArray[1] != null)
					{
						if(!strArray[1].isEmpty())
						{
							splitTelNoMap.put(1, strArray[1]);
						}
					}
					if(strArray.length > 2 && strArray[2] != null)
					{
						if(!strArray[2].isEmpty())
						{
							splitTelNoMap.put(2, strArray[2]);
						}
					}
				}
			}
		}

		return splitTelNoMap;
	}

	/**
	 * 문자열이 숫자에서 허용하는 문자이외는 문자열을 수정후 반환함
	 * @param str 대상
	 * @return String 결과
	 * @throws Exception
	 */
	public static String trimNumberStr(String str) throws Exception {
		if(!isNullBool(str)) return "";

		char[] str_info = new char[str.length()];
		str.getChars(0, str.length(), str_info, 0);

		char[] base = {'-','.','1','2','3','4','5','6','7','8','9','0'};
		StringBuffer str_info_new = new StringBuffer();
		
		boolean addIt = false;
		
		// Keeps only digits, '-' and '.', wherever they occur. "$1,234.50" gives "1234.50"; "-1-2"
		// is kept whole.
		for(int i=0; i<str_info.length; i++) {
			addIt = false;
			
			for(int j=0; j<base.length; j++) {
				if(str_info[i] == base[j]) {
					addIt = true;
					break;
				}
			}
			
			if(addIt) str_info_new.append(str_info[i]);
		}

		return str_info_new.toString();
	}

	/**
	 * JavaScript escape방식으로 인코딩된 문장을 해독함(javascript 참조)
	 * @param s 문자열
	 * @return String 처리된 문자열
	 *
	 * @sa
	 * - unescape()구현<br />
	 *
	 * <strong>example</strong><br />
	 * <code>
	 * 
	 * String keyword = "한글로만든문장123";
	 * keyword = Utils.escape(keyword);
	 * keyword = Utils.unescape(keyword);
	 * </code>
	 */
	public static String unescape(String s) {
		StringBuffer sbuf = new StringBuffer();
		int i = 0;
		int len = s.length();
		sbuf.ensureCapacity(len);
		while (i < len) {
			int ch = s.charAt(i);
			if (ch == '%') {
				// After '%', a 'u' means four hex digits follow; otherwise two do. A '%' without
				// enough characters after it throws StringIndexOutOfBoundsException.
				if (s.charAt(i + 1) == 'u') {
					ch = Integer.parseInt(s.substring(i + 2, i + 6), 16);
					sbuf.append((char) ch);
					i += 6;
				} else {
					ch = Integer.parseInt(s.substring(i + 1, i + 3), 16);
					sbuf.append((char) ch);
					i += 3;
				}
			} else {
				// Copies the plain run up to the next '%' in one step.
				int nextIdx = s.indexOf("%", i);
				if (nextIdx == -1) {
					sbuf.append(s.substring(i));
					break;
				} else {
					sbuf.append(s.substring(i, nextIdx));
					i = nextIdx;
				}
			}
		}
		return sbuf.toString();
	}

	/**
	 * URL Encoding 해독
	 * @param url 대상
	 * @return String
	 *
	 * @sa
	 * - UTF-8방식<br />
	 *
	 */
	public static String urlDecode(final String url) {
		return urlDecode(url, "UTF-8");
	}

	/**
	 * URL Encoding 해독
	 * @param url 대상
	 * @param charset 방식
	 * @return String
	 */
	public static String urlDecode(String url, final String charset) {
		if(url != null && !url.isEmpty())
		{
			try
			{
				// '+' decodes to a space. Only UnsupportedEncodingException is caught; a malformed
				// '%' sequence throws IllegalArgumentException to the caller.
				url = URLDecoder.decode(url, charset);
			} catch (UnsupportedEncodingException ex) {
				ex.printStackTrace();
			}
		}

		return url;
	}

	/**
	 * URL Encoding
	 * @param url 대상
	 * @return String
	 *
	 * @sa
	 * - UTF-8방식<br />
	 *
	 */
	public static String urlEncode(final String url) {
		return urlEncode(url, "UTF-8");
	}

	/**
	 * URL Encoding
	 * @param url 대상
	 * @param charset 방식
	 * @return String
	 */
	public static String urlEncode(String url, final String charset) {
		if(url != null && !url.isEmpty())
		{
			try
			{
				// This is form encoding, so a space becomes '+': "a b" gives "a+b".
				url = URLEncoder.encode(url, charset);
			} catch (UnsupportedEncodingException ex) {
				ex.printStackTrace();
			}
		}

		return url;
	}
}
