/*
 * Static AES helpers in ECB and CBC modes, both with PKCS5 padding, that never throw: any failure
 * is printed and returns null. Each mode follows the same chain. A String key becomes UTF-8 bytes
 * and goes to the byte[] overload, which builds the SecretKeySpec, runs the Cipher and converts
 * text to or from UTF-8. The Base64 variants wrap these calls through Base64Utils. A round trip
 * only works when both sides use the same key bytes and the same mode.
 */
package com.syvonia.core.lib.cryptology;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密解密工具类
 */
public class AESUtils {
	/** 加密算法 */
	private static final String ALGORITHM_AES_ECB = "AES/ECB/PKCS5Padding";
	/**
	 * With PKCS5 padding the ciphertext is the plaintext's UTF-8 length rounded up to the next
	 * multiple of 16, always adding at least one byte: 5 bytes become 16, and 16 become 32.
	 */
	private static final String ALGORITHM_AES_CBC = "AES/CBC/PKCS5Padding";

	/** aes ecb 加密 */
	public static byte[] ecbEncrypt(String randomKey, String plainText) {
		byte[] encryptedByte = null;
		try {
			// A null or empty key or text returns null before any cipher work. The key's UTF-8
			// bytes become the AES key, so a 16-character ASCII key gives AES-128.
			if (randomKey != null && !randomKey.isEmpty() && plainText != null
					&& !plainText.isEmpty()) {
				encryptedByte = ecbEncrypt(randomKey.getBytes("UTF-8"),
						plainText);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptedByte;
	}

	/** aes ecb 加密 */
	public static byte[] ecbEncrypt(byte[] keybyte, String plainText) {
		byte[] encryptedByte = null;
		try {
			if (keybyte != null && keybyte.length > 0 && plainText != null
					&& !plainText.isEmpty()) {
				// AES accepts only 16, 24 or 32 key bytes. Any other length makes init throw
				// InvalidKeyException, which is caught and returns null.
				SecretKeySpec keyspec = new SecretKeySpec(keybyte, "AES");
				// Instantiate the cipher: AES/ECB/PKCS5Padding
				Cipher cipher = Cipher.getInstance(ALGORITHM_AES_ECB);
				// Initialize
				cipher.init(Cipher.ENCRYPT_MODE, keyspec);
				encryptedByte = cipher.doFinal(plainText.getBytes("UTF-8"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptedByte;
	}

	/** aes ecb base64加密 */
	public static String ecbEncryptBase64(String randomKey, String plainText) {
		String encryptedByteBase64 = null;
		try {
			// Any exception thrown while encoding is caught and gives null.
			encryptedByteBase64 = Base64Utils.encode(ecbEncrypt(randomKey,
					plainText));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptedByteBase64;
	}

	/** aes ecb base64加密 */
	public static String ecbEncryptBase64(byte[] keybyte, String plainText) {
		String encryptedByteBase64 = null;
		try {
			encryptedByteBase64 = Base64Utils
					.encode(ecbEncrypt(keybyte, plainText));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptedByteBase64;
	}

	/** aes ecb 解密 */
	public static String ecbDecrypt(String randomKey, byte[] cipherTextbyte) {
		String decryptedStr = null;
		try {
			if (randomKey != null && !randomKey.isEmpty() && cipherTextbyte != null
					&& cipherTextbyte.length > 0) {
				// Delegates with the key's UTF-8 bytes; a null or empty key or ciphertext returns
				// null.
				decryptedStr = ecbDecrypt(randomKey.getBytes("UTF-8"), cipherTextbyte);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decryptedStr;
	}

	/** aes ecb 解密 */
	public static String ecbDecrypt(byte[] keybyte, byte[] cipherTextbyte) {
		String decryptedStr = null;
		try {
			if (keybyte != null && keybyte.length > 0 && cipherTextbyte != null
					&& cipherTextbyte.length > 0) {
				SecretKeySpec keyspec = new SecretKeySpec(keybyte, "AES");
				// Instantiate the cipher: AES/ECB/PKCS5Padding
				Cipher cipher = Cipher.getInstance(ALGORITHM_AES_ECB);
				// Initialize to decrypt
				cipher.init(Cipher.DECRYPT_MODE, keyspec);
				// doFinal checks and removes the PKCS5 padding. A wrong key or corrupted data
				// usually throws BadPaddingException here, which is caught and gives null.
				byte[] decryptedByte = cipher.doFinal(cipherTextbyte);
				decryptedStr = new String(decryptedByte, "UTF-8");
				// trim removes leading and trailing characters at or below U+0020, so whitespace
				// at either end of the original text is not returned.
				decryptedStr = decryptedStr.trim();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decryptedStr;
	}

	/** aes ecb base64 解密 */
	public static String ecbDecryptBase64(String randomKey,
			String cipherTextbase64) {
		String decryptedStr = null;
		try {
			// A null cipherTextbase64 throws on trim and is caught. Surrounding whitespace, such
			// as a trailing newline, is removed before Base64 decoding.
			decryptedStr = ecbDecrypt(randomKey,
					Base64Utils.decode(cipherTextbase64.trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decryptedStr;
	}

	/** aes ecb base64 解密 */
	public static String ecbDecryptBase64(byte[] keybyte,
			String cipherTextbase64) {
		String decryptedStr = null;
		try {
			decryptedStr = ecbDecrypt(keybyte,
					Base64Utils.decode(cipherTextbase64.trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decryptedStr;
	}

	/** aes CBC 加密 */
	public static byte[] cbcEncrypt(String randomKey, String plainText) {
		byte[] encryptedByte = null;
		try {
			if (randomKey != null && !randomKey.isEmpty() && plainText != null
					&& !plainText.isEmpty()) {
				// Same null and empty checks as the ECB variant before converting the key to UTF-8
				// bytes.
				encryptedByte = cbcEncrypt(randomKey.getBytes("UTF-8"),
						plainText);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptedByte;
	}

	/** aes CBC 加密 */
	public static byte[] cbcEncrypt(byte[] keybyte, String plainText) {
		byte[] encryptedByte = null;
		try {
			if (keybyte != null && keybyte.length > 0 && plainText != null
					&& !plainText.isEmpty()) {
				SecretKeySpec keyspec = new SecretKeySpec(keybyte, "AES");
				Cipher cipher = Cipher.getInstance(ALGORITHM_AES_CBC);
				// The IV is taken from the first 16 key bytes, so both sides need only the key. A
				// key shorter than 16 bytes makes IvParameterSpec throw IllegalArgumentException,
				// which is caught and gives null.
				cipher.init(Cipher.ENCRYPT_MODE, keyspec, new IvParameterSpec(
						keybyte, 0, 16));
				encryptedByte = cipher.doFinal(plainText.getBytes("UTF-8"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptedByte;
	}

	/** aes CBC base64加密 */
	public static String cbcEncryptBase64(String randomKey, String plainText) {
		String encryptedByteBase64 = null;
		try {
			encryptedByteBase64 = Base64Utils.encode(cbcEncrypt(randomKey,
					plainText));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptedByteBase64;
	}

	/** aes CBC base64加密 */
	public static String cbcEncryptBase64(byte[] keybyte, String plainText) {
		String encryptedByteBase64 = null;
		try {
			encryptedByteBase64 = Base64Utils
					.encode(cbcEncrypt(keybyte, plainText));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptedByteBase64;
	}

	/** aes CBC 解密 */
	public static String cbcDecrypt(String randomKey, byte[] cipherTextbyte) {
		String decryptedStr = null;
		try {
			if (randomKey != null && !randomKey.isEmpty() && cipherTextbyte != null
					&& cipherTextbyte.length > 0) {
				// Delegates with the key's UTF-8 bytes after the same null and empty checks as
				// cbcEncrypt.
				decryptedStr = cbcDecrypt(randomKey.getBytes("UTF-8"), cipherTextbyte);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decryptedStr;
	}

	/** aes CBC 解密 */
	public static String cbcDecrypt(byte[] keybyte, byte[] cipherTextbyte) {
		String decryptedStr = null;
		try {
			if (keybyte != null && keybyte.length > 0 && cipherTextbyte != null
					&& cipherTextbyte.length > 0) {
				SecretKeySpec keyspec = new SecretKeySpec(keybyte, "AES");
				// Instantiate the cipher: AES/CBC/PKCS5Padding
				Cipher cipher = Cipher.getInstance(ALGORITHM_AES_CBC);
				// Initialize to decrypt
				cipher.init(Cipher.DECRYPT_MODE, keyspec, new IvParameterSpec(
						keybyte, 0, 16));
				// Decryption rebuilds the same IV from the key. A ciphertext whose length isn't a
				// multiple of 16 throws IllegalBlockSizeException, which is caught and gives null.
				byte[] decryptedByte = cipher.doFinal(cipherTextbyte);
				decryptedStr = new String(decryptedByte, "UTF-8");
				// Same trim as ECB decryption, so whitespace at the ends of the text is dropped.
				decryptedStr = decryptedStr.trim();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decryptedStr;
	}

	/** aes CBC base64 解密 */
	public static String cbcDecryptBase64(String randomKey,
			String cipherTextbase64) {
		String decryptedStr = null;
		try {
			// Trims and Base64-decodes the input before CBC decryption; a null input is caught and
			// gives null.
			decryptedStr = cbcDecrypt(randomKey,
					Base64Utils.decode(cipherTextbase64.trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decryptedStr;
	}

	/** aes CBC base64 解密 */
	public static String cbcDecryptBase64(byte[] keybyte,
			String cipherTextbase64) {
		String decryptedStr = null;
		try {
			decryptedStr = cbcDecrypt(keybyte,
					Base64Utils.decode(cipherTextbase64.trim()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decryptedStr;
	}

}
