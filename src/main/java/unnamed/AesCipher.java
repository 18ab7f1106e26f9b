/*
 * Turns a hex string back into text: decryptString derives a 128-bit AES key from the seed's
 * bytes, decodes the hex with hexToBytes, decrypts the bytes with decryptBytes and builds a String
 * from the result.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

// AES decryption of hex strings with a key derived from a seed
public class AesCipher {

	public static String decryptString(String seed, String encrypted) throws
	InvalidKeyException, NoSuchAlgorithmException,
	NoSuchProviderException, BadPaddingException,
	IllegalBlockSizeException, NoSuchPaddingException {
		byte[] rawKey =	generateKey(seed.getBytes());
		byte[] enc = hexToBytes(encrypted);

		byte[] dec = decryptBytes(rawKey, enc);
		// new String uses the platform default charset, as seed.getBytes() does, so both the key
		// and the text depend on it.
		return new String(dec);
	}

	private static byte[] generateKey(byte[] seed) throws
	NoSuchAlgorithmException, NoSuchProviderException {
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		// setSeed runs before init and generateKey, so the seed is in place before any key bytes
		// are drawn; getInstance throws NoSuchProviderException when no provider named Crypto is
		// installed.
		SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
		sr.setSeed(seed);
		kgen.init(128, sr);


		byte[] thedigest = kgen.generateKey().getEncoded();
		return thedigest;
	}

	private static byte[] decryptBytes(byte[] raw, byte[] encrypted) throws
	InvalidKeyException, NoSuchAlgorithmException,
	BadPaddingException, IllegalBlockSizeException,
	NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		byte[] den = cipher.doFinal(encrypted);
		return den;
	}

	/**
	 * Reverts a hex string to a byte array.
	 *
	 */
	public static byte[] hexToBytes(String text) {
		// Each byte takes two hex digits and an odd trailing digit is ignored, e.g. "abc" gives
		// length 1 and only "ab" is read.
		int length = text.length() / 2;
		byte[] result = new byte[length];
		int i = 0; int pos = 0;
		while (i < length) {
			// Example "0aff": pos 0 reads "0a" = 10, pos 2 reads "ff" = 255, which byteValue
			// stores as -1; hex letters of either case parse, other characters throw
			// NumberFormatException.
			result[i] = Integer.valueOf(text.substring(pos, (pos + 2)), 16).byteValue();
			i = i + 1;
			// pos is always 2 * i, the start of the next pair.
			pos = i + i;
		}
		return result;
	}

}
