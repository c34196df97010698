/*
 * HashMap whose keys and values are any object; the split methods exercised in UtilsTest fill it
 * under the Integer keys 0, 1 and 2.
 */
package com.syvonia.core.lib;

import java.util.HashMap;

/**
 * 임의의 객체를 키로 하는 데이타 Map
 *
 */
public class DataMap extends HashMap<Object, Object> {
	private static final long serialVersionUID = 1L;
}
