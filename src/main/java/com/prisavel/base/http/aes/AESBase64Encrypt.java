/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding and carries the ciphertext
 * as Base64 text. Both public methods turn the caller's key string into 16 raw key bytes through
 * getRawKey and build the IV from the HEX constant through createIV, so encryption and decryption
 * match only when both sides pass the same key string. generateKey supplies a random hex string
 * that can serve as such a key. Null, empty or "null" input is returned unchanged, and any
 * exception is printed and turned into a null result.
 */
package com.prisavel.base.http.aes;

import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESBase64Encrypt {
    private static final String HEX = "zhongcaizhongcai";
    private static final String AES = "AES";
    private static final String SHA1PRNG = "SHA1PRNG";
    //AES加密模式：CBC模式，填充模式：PKCS5Padding
    private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";
    //AES加密模式：ECB模式，填充模式：PKCS7Padding
    private static final String ECB_PKCS7_PADDING = "AES/ECB/PKCS7Padding";

    public AESBase64Encrypt() {
    }

    /**
     * Draws 20 random bytes, which toHex renders as 40 lowercase hex characters. Returns null if
     * SHA1PRNG cannot be obtained.
     */
    public static String generateKey() {
        try {
            SecureRandom localSecureRandom = SecureRandom.getInstance(SHA1PRNG);
            byte[] bytes_key = new byte[20];
            localSecureRandom.nextBytes(bytes_key);
            return toHex(bytes_key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Derives a 128-bit AES key deterministically from the seed
    private static byte[] getRawKey(byte[] seed) throws Exception {

        KeyGenerator localKeyGenerator = KeyGenerator.getInstance(AES);
        SecureRandom localSecureRandom = null;
        // The generator's source depends on SDK level: above 23 it uses the nested CryptoProvider
        // instance, from 17 to 23 it requests a provider registered under the name "Crypto", and
        // below 17 it uses the default lookup.
        if (Build.VERSION.SDK_INT > 23) {
            localSecureRandom = SecureRandom.getInstance(SHA1PRNG, new CryptoProvider());
        } else if (Build.VERSION.SDK_INT >= 17) {
            localSecureRandom = SecureRandom.getInstance(SHA1PRNG, "Crypto");
        } else {
            localSecureRandom = SecureRandom.getInstance(SHA1PRNG);
        }
        // The seed is set before the generator draws any bytes, so the 128-bit key that init and
        // generateKey produce depends on the seed. This is what lets encrypt and decrypt rebuild
        // the same 16 key bytes from the same string.
        localSecureRandom.setSeed(seed);

        localKeyGenerator.init(128, localSecureRandom);
        SecretKey secretKey = localKeyGenerator.generateKey();
        return secretKey.getEncoded();
    }


    public static String encrypt(String key, String cleartext) {
        // isEmpty is true for null, "" and the literal "null", and each is returned as given
        // without encryption.
        if (isEmpty(cleartext)) {
            return cleartext;
        } else {
            try {
                // getBytes uses the platform default charset; decrypt rebuilds the string with the
                // same default.
                byte[] result = encrypt(key, cleartext.getBytes());
                // Base64.DEFAULT inserts line breaks and a trailing newline; decrypt decodes with
                // the same flag, which accepts them.
                return new String(Base64.encode(result, Base64.DEFAULT));
            } catch (Exception e) {
                e.printStackTrace();
                // Failures are printed and reported as null, so callers must check for null.
                return null;
            }
        }
    }

    //加密方法
    private static byte[] encrypt(String paramString, byte[] content) throws Exception {
        byte[] bytes = getRawKey(paramString.getBytes());
        SecretKeySpec localSecretKeySpec = new SecretKeySpec(bytes, AES);
        Cipher localCipher = Cipher.getInstance(CBC_PKCS5_PADDING);
        // The IV must equal the one decrypt builds; both come from createIV(HEX).
        localCipher.init(Cipher.ENCRYPT_MODE, localSecretKeySpec, createIV(HEX));
        return localCipher.doFinal(content);
    }

    public static String decrypt(String key, String encrypted) {
        if (isEmpty(encrypted)) {
            return encrypted;
        } else {
            try {
                // A wrong key or altered text usually fails inside doFinal on the padding check.
                // That exception is caught below and becomes null.
                byte[] enc = Base64.decode(encrypted, Base64.DEFAULT);
                byte[] result = decrypt(key, enc);
                return new String(result);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    //解密方法
    private static byte[] decrypt(String key, byte[] encrypted) throws Exception {
        byte[] bytes = getRawKey(key.getBytes());

        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, AES);
        Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, createIV(HEX));
        return cipher.doFinal(encrypted);
    }

    public static String toHex(byte[] buf) {
        if (buf == null) {
            return "";
        } else {
            // Sized for two hex characters per byte; a null array yields "" rather than throwing.
            StringBuffer result = new StringBuffer(2 * buf.length);
            for (int i = 0; i < buf.length; ++i) {
                appendHex(result, buf[i]);
            }
            return result.toString();
        }
    }

    private static void appendHex(StringBuffer paramStringBuffer, byte paramByte) {
        // Shift binds tighter than &, so this masks (paramByte >> 4) to 0..15 and drops sign
        // extension. For example, byte -1 gives index 15 twice, producing "ff", and 0x3A gives
        // "3a".
        paramStringBuffer.append("0123456789abcdef".charAt(0xF & paramByte >> 4));
        paramStringBuffer.append("0123456789abcdef".charAt(paramByte & 0xF));
    }


    // Pads with '0' or truncates the password to a 16-byte IV
    private static IvParameterSpec createIV(String password) {
        // A null password is treated as "", which pads to sixteen '0' characters. "abc" becomes
        // "abc0000000000000", and a 20-character string keeps its first 16. The 16-byte IV matches
        // the AES block size.
        if (password == null) {
            password = "";
        }
        StringBuffer sb = new StringBuffer(16);
        sb.append(password);
        while (sb.length() < 16) {
            sb.append("0");
        }
        if (sb.length() > 16) {
            sb.setLength(16);
        }
        byte[] iv = sb.toString().getBytes(StandardCharsets.UTF_8);
        return new IvParameterSpec(iv);
    }

    public static boolean isEmpty(String str) {
        // The literal text "null" also counts as empty, so it is passed through untouched by
        // encrypt and decrypt.
        return str == null || str.equals("") || str.equals("null");
    }

    /**
     * A provider named "Crypto" at version 1.0. Its single put maps SecureRandom.SHA1PRNG to an
     * implementation class name, which SecureRandom.getInstance loads when this provider is passed
     * in.
     */
    public static class CryptoProvider extends Provider {

        public CryptoProvider() {

            super("Crypto", 1.0D, "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");

            put("SecureRandom.SHA1PRNG",

                    "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");

            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");

        }

    }
}
