/*
 * Static wrappers around java.util.Base64's standard padded encoder and decoder.
 */
package com.syvonia.core.lib.cryptology;

import java.util.Base64;

/**
 * Base64 编码解码工具类
 */
public class Base64Utils {

	/** Base64 编码 */
	public static String encode(byte[] data) {
		String encodedStr = null;
		encodedStr = Base64.getEncoder().encodeToString(data);
		return encodedStr;
	}

	/** Base64 解码 */
	public static byte[] decode(String base64Str) {
		byte[] decodedByte = null;
		// The basic decoder throws IllegalArgumentException on characters outside the standard
		// alphabet, including line breaks.
		decodedByte = Base64.getDecoder().decode(base64Str);
		return decodedByte;
	}

}
