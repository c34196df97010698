/*
 * Static date helpers built on SimpleDateFormat and Calendar: getDateStr formats the current time
 * in any pattern, and addDay parses a yyyyMMdd string, shifts it by whole days and formats it back
 * in the same pattern.
 */
package com.syvonia.core.lib;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 날짜 관련 함수 모음
 *
 */
public class DateUtils {
	/**
	 * 날짜 포맷(yyyyMMdd)
	 */
	private final static String FMT_YYYYMMDD = "yyyyMMdd";

	/**
	 * 오늘 날짜를 지정한 포맷으로 얻음
	 * @param format SimpleDateFormat 포맷
	 * @return String 날짜 문자열
	 */
	public static String getDateStr(final String format) {
		String retVal = null;

		// A new formatter is made on every call because SimpleDateFormat is not thread-safe; an
		// invalid pattern throws IllegalArgumentException.
		SimpleDateFormat fmt = new SimpleDateFormat(format);
		retVal = fmt.format(new Date());

		return retVal;
	}

	/**
	 * 날짜에 일수를 더함
	 * @param yyyyMMdd 기준일(yyyyMMdd)
	 * @param days 더할 일수(음수이면 뺌)
	 * @return String 결과일(yyyyMMdd)
	 * @throws Exception 기준일이 yyyyMMdd가 아닐 때
	 */
	public static String addDay(final String yyyyMMdd, final int days) throws Exception {
		String retVal = null;

		SimpleDateFormat fmt = new SimpleDateFormat(FMT_YYYYMMDD);
		Calendar cal = Calendar.getInstance();
		// Parsing throws ParseException for text with no leading date, such as "abc".
		cal.setTime(fmt.parse(yyyyMMdd));
		// Calendar carries the shift across month and year ends, and a negative count moves
		// backwards.
		cal.add(Calendar.DATE, days);
		retVal = fmt.format(cal.getTime());

		return retVal;
	}
}
