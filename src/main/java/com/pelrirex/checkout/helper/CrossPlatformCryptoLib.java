/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. encrypt and decrypt both
 * go through encryptDecrypt, which hashes the passphrase with SHA256 to form the key, copies the
 * IV string's bytes into the iv field and then initialises the shared Cipher. Ciphertext is
 * exchanged as Base64 text. SHA256, md5 and generateRandomIV are static helpers that return
 * lowercase hex.
 */
package com.pelrirex.checkout.helper;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CrossPlatformCryptoLib {
	/**
	 * One Cipher and one pair of key and iv arrays are reused by every call on an instance, so
	 * each call overwrites the state left by the previous one.
	 */
	public Cipher cipher;
	public byte[] key = new byte[32];
	public byte[] iv = new byte[16];
	
	public enum EncryptMode{
		ENCRYPT,DECRYPT;
	}
	
	public CrossPlatformCryptoLib() throws NoSuchAlgorithmException, NoSuchPaddingException {
		cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
	}

	/**
	 * Returns the hex digest cut to length characters. A SHA-256 digest has 64 hex characters, so
	 * any length of 64 or more returns all of them, and a negative length makes substring throw.
	 */
	public static String SHA256(String text, int length) throws UnsupportedEncodingException, NoSuchAlgorithmException {
		String resultString;
		MessageDigest md = MessageDigest.getInstance("SHA-256");
		md.update(text.getBytes("UTF-8"));
		byte[] digest = md.digest();

		StringBuffer result = new StringBuffer();
		for (byte b : digest) {
			result.append(String.format("%02x", b)); // convert to hex
		}

		if (length > result.toString().length()) {
			resultString = result.toString();
		} else {
			resultString = result.toString().substring(0, length);
		}

		return resultString;
	}

	private String encryptDecrypt(String input, String key, EncryptMode mode, String iv_string) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
		String output = "";

		// Generate secret key to use
		String hash_string = SHA256(key, 32);
		// The 32 hex characters from SHA256 are ASCII, so they give exactly 32 bytes and the key
		// is a 256-bit AES key.
		int length_key_byte = hash_string.getBytes("UTF-8").length;
		if (length_key_byte >  this.key.length) {
			length_key_byte =this.key.length;
		}

		// Only the first 16 bytes of the IV string are used. If it is shorter, the rest of iv
		// keeps whatever an earlier call left there; generateRandomIV(16) returns 16 hex
		// characters, which fill it exactly.
		int length_iv_byte = iv_string.getBytes("UTF-8").length;
		if (length_iv_byte > iv.length) {
			length_iv_byte = iv.length;
		}

		System.arraycopy (hash_string.getBytes("UTF-8"), 0,this.key, 0, length_key_byte); // copy key data
		System.arraycopy (iv_string.getBytes("UTF-8"), 0,iv, 0, length_iv_byte); // copy iv data
		SecretKeySpec secretKey = new SecretKeySpec(this.key, "AES");
		IvParameterSpec ivParams = new IvParameterSpec(iv);

		if (mode.equals(EncryptMode.ENCRYPT)) {
			cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParams);

			byte[] plainTextBytes = cipher.doFinal(input.getBytes("UTF-8"));
			// Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
			output = android.util.Base64.encodeToString(plainTextBytes, 0);
		}
		if (mode.equals(EncryptMode.DECRYPT)) {
			cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParams);

			// This reverses the Base64 step above before doFinal removes the PKCS5 padding. A
			// wrong key or IV usually shows up here as a BadPaddingException.
			byte[] cipherText = android.util.Base64.decode(input.getBytes(), 0);
			byte[] plainTextBytes = cipher.doFinal(cipherText);
			output = new String(plainTextBytes);
		}
		return output;
	}

	/**
	 * Draws 16 random bytes and writes each as two hex digits, giving 32 characters. It keeps the
	 * first randomStringLength of them, or all 32 if more are requested.
	 */
	public static String generateRandomIV(int randomStringLength) {
		byte[] ivByte = new byte[16];
		SecureRandom random = new SecureRandom();
		random.nextBytes(ivByte);

		StringBuffer result = new StringBuffer();
		for(int i=0;i<16;i++) {
			result.append(String.format("%02x", ivByte[i]));

		}

		String resultString;
		if (randomStringLength > result.toString().length()) {
			resultString = result.toString();
		} else {
			resultString = result.toString().substring(0, randomStringLength);
		}

		return resultString;

	}

	/**
	 *
	 * @param input
	 * @return md5 encoding string
	 */
	public static final String md5(final String input) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(input.getBytes());
			byte[] messageDigest = digest.digest();
			StringBuilder hexString = new StringBuilder();
			for (byte aMessageDigest : messageDigest) {
				// Masking with 0xFF maps a negative byte into the range 0 to 255, and the loop
				// pads single digits, so every byte contributes exactly two characters.
				String h = Integer.toHexString(0xFF & aMessageDigest);
				while (h.length() < 2) {
					h = "0" + h;
				}
				hexString.append(h);
			}
			return hexString.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Reached only when MD5 is unavailable, in which case the result is an empty string.
		return "";
	}

	public String decrypt(String input, String key, String iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
		return encryptDecrypt(input, key, EncryptMode.DECRYPT, iv);
	}

	public String encrypt(String input, String key, String iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {

		return encryptDecrypt(input, key, EncryptMode.ENCRYPT, iv);
	}
}
