/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters:
 * md5 computes the 16-byte hash and hashByte2MD5 formats it.
 */
package com.syvonia.core.lib.cryptology;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 加密工具类
 */
public class Md5HashUtils {

	/** hash转成16进制MD5 */
	private static String hashByte2MD5(byte[] hashbyte) {
		String md5str = null;
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : hashbyte) {
				// Masking with 0xff gives the unsigned value 0 to 255, so byte -1 becomes 255 and
				// prints as ff. Values below 16 get a leading zero so every byte takes exactly two
				// characters, for example 10 becomes 0a.
				int temp = b & 0xff;
				if (temp < 16) {
					sb.append("0" + Integer.toHexString(temp));
				} else {
					sb.append(Integer.toHexString(temp));
				}
			}
			md5str = sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return md5str;
	}

	/** MD5加密 */
	private static byte[] md5(String sourceStr) {
		byte[] b = null;
		try {
			MessageDigest md = MessageDigest
					.getInstance("MD5");
			// A null sourceStr throws NullPointerException here. Neither catch covers it, so it
			// reaches the caller.
			md.update(sourceStr.getBytes("UTF-8"));
			b = md.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return b;
	}

	/** MD5 16进制 */
	public static String md5String(String sourceStr) {
		// If md5 returned null, iterating it in hashByte2MD5 throws, the catch there handles it,
		// and the result is null.
		return hashByte2MD5(md5(sourceStr));
	}

}
