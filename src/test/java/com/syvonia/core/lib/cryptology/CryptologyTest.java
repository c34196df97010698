/*
 * JUnit tests that check AESUtils against fixed ciphertexts for a 16-byte key in ECB and CBC
 * modes, in both the Base64 and the raw byte forms. They also check that a string key and its
 * UTF-8 bytes give the same results, that unusable input gives null instead of an exception, and
 * that Md5HashUtils produces lowercase hex digests.
 */
package com.syvonia.core.lib.cryptology;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CryptologyTest {
	/**
	 * Sixteen ASCII characters, so the UTF-8 bytes form a 128-bit AES key.
	 */
	private static final String KEY = "0123456789abcdef";
	private static final byte[] KEY_BYTES = KEY.getBytes(StandardCharsets.UTF_8);
	private static final String TEXT = "hello world";
	// printf 'hello world' | openssl enc -aes-128-ecb -K 30313233343536373839616263646566 | base64
	private static final String ECB = "gWm+1O9JqIdFWcWyANqt5w==";
	// the same with -aes-128-cbc -iv 30313233343536373839616263646566
	private static final String CBC = "wem0Upqsl5MBD0Z39jWO/g==";

	@Test
	public void encryptsAndDecryptsAes() {
		assertEquals(ECB, AESUtils.ecbEncryptBase64(KEY, TEXT));
		assertEquals(ECB, AESUtils.ecbEncryptBase64(KEY_BYTES, TEXT));
		assertEquals(TEXT, AESUtils.ecbDecryptBase64(KEY, ECB));
		assertEquals(TEXT, AESUtils.ecbDecryptBase64(KEY_BYTES, ECB));
		assertEquals(CBC, AESUtils.cbcEncryptBase64(KEY, TEXT));
		assertEquals(CBC, AESUtils.cbcEncryptBase64(KEY_BYTES, TEXT));
		assertEquals(TEXT, AESUtils.cbcDecryptBase64(KEY, CBC));
		assertEquals(TEXT, AESUtils.cbcDecryptBase64(KEY_BYTES, CBC));

		String korean = "한글 text";
		// Round trips with non-ASCII text check that the plain text is encoded and decoded with
		// the same charset.
		assertEquals(korean, AESUtils.ecbDecrypt(KEY, AESUtils.ecbEncrypt(KEY, korean)));
		assertEquals(korean, AESUtils.cbcDecrypt(KEY_BYTES, AESUtils.cbcEncrypt(KEY_BYTES, korean)));
		assertArrayEquals(Base64Utils.decode(ECB), AESUtils.ecbEncrypt(KEY, TEXT));
	}

	@Test
	public void givesNullForUnusableInput() {
		// A key of the wrong length, an empty plain text for CBC, input that is not Base64 and
		// ciphertext from the other mode all give null.
		assertNull(AESUtils.ecbEncryptBase64("short", TEXT));
		assertNull(AESUtils.cbcEncryptBase64(KEY, ""));
		assertNull(AESUtils.ecbDecryptBase64(KEY, "not base64!"));
		assertNull(AESUtils.cbcDecryptBase64(KEY_BYTES, ECB));
		assertNull(AESUtils.ecbDecrypt(KEY, (byte[]) null));
	}

	@Test
	public void hashesMd5() {
		// md5sum
		assertEquals("5eb63bbbe01eeed093cb22bb8f5acdc3", Md5HashUtils.md5String("hello world"));
		assertEquals("52b8c54ab4ea672ee6cdfdfef0a31db4", Md5HashUtils.md5String("한글"));
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", Md5HashUtils.md5String(""));
	}
}
