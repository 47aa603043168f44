/*
 * Turns a string into encrypted bytes and back with a symmetric cipher. Both methods derive the
 * same key from the digest of one fixed decoded string, so decrypt only restores data that encrypt
 * produced. The digest algorithm, the cipher transformation and the charsets are all named by
 * decoded strings.
 */
package app.core;

import strings.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DataCipher {
	
	public final byte[] encrypt(final String dataString) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
		final byte[] digestOfPassword = MessageDigest.getInstance(StringDecoder.decode(24851))
		          .digest(StringDecoder.decode(24855).getBytes(StringDecoder.decode(24866)));
		// copyOf trims or zero-pads the digest to 24 bytes, and the loop then copies bytes 0–7
		// into 16–23. With a 16-byte digest d0..d15, the key becomes d0..d15 followed by d0..d7.
		final byte[] keyBytes = Arrays.copyOf(digestOfPassword, 24);
		for (int j = 0, k = 16; j < 8;) {
		  keyBytes[k++] = keyBytes[j++];
		}
		
		final SecretKey key = new SecretKeySpec(keyBytes, StringDecoder.decode(24872));
		// The eight-byte IV is fixed, and decrypt builds the same one; both methods must pass the
		// same IV for the bytes to decrypt correctly.
		final IvParameterSpec iv = new IvParameterSpec(new byte[8]);
		final Cipher cipher = Cipher.getInstance(StringDecoder.decode(24879));
		cipher.init(Cipher.ENCRYPT_MODE, key, iv);
		final byte[] plainTextBytes = dataString.getBytes(StringDecoder.decode(24866));
		// The whole string is encrypted in one doFinal call; the result is raw bytes, not text.
		return cipher.doFinal(plainTextBytes);
	}

	public final String decrypt(final byte[] dataByte) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
	 
		final byte[] digestOfPassword = MessageDigest.getInstance(StringDecoder.decode(24851))
		          .digest(StringDecoder.decode(24855).getBytes(StringDecoder.decode(24866)));
		final byte[] keyBytes = Arrays.copyOf(digestOfPassword, 24);
		for (int j = 0, k = 16; j < 8;) {
		  keyBytes[k++] = keyBytes[j++];
		}

		final SecretKey key = new SecretKeySpec(keyBytes, StringDecoder.decode(24872));
		final IvParameterSpec iv = new IvParameterSpec(new byte[8]);
		final Cipher decipher = Cipher.getInstance(StringDecoder.decode(24879));
		decipher.init(Cipher.DECRYPT_MODE, key, iv);
		// doFinal can throw BadPaddingException or IllegalBlockSizeException when the input was
		// not made with the same key and IV, and that exception reaches the caller.
		final byte[] plainText = decipher.doFinal(dataByte);
		return new String(plainText, StringDecoder.decode(2510));
 	}

}
