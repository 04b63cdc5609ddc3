/*
 * RSA encryption and decryption with PKCS#1 padding, splitting data into blocks because one RSA
 * operation takes a bounded input. Keys arrive as Base64 strings: getPublicKey parses
 * X.509-encoded public keys and getPrivateKey parses PKCS#8 private keys. The one-argument encrypt
 * uses the built-in KEY_PUBLIC, while decrypt needs a caller-supplied private key. Ciphertext is
 * the concatenated output of each block, Base64-encoded without line breaks.
 */
package com.prisavel.base.http.aes;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAEncrypt {
    public static final String KEY_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCwbX0CohHJJoJwW02Pu8zIYb1brknI/5Vo6LchVl/lVHu2l+oxxbWuKn/u2euvqSU1EF73HIq49jp5LeAccfgFgpZ4jDfRVQTtjxq7JELbLCqDzdxX2Uvle+ZIZQ9IyjWXTmepqbd/fUE2my8DIQdaFZKb77keM1TO+cJ+kYflSwIDAQAB";
    /**
     * These sizes fit a 128-byte modulus: PKCS#1 v1.5 padding uses 11 bytes, leaving 117 for
     * plaintext per block, and each encrypted block is 128 bytes.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;
    private static final int MAX_DECRYPT_BLOCK = 128;

    public static PublicKey getPublicKey(String key) throws Exception {
        byte[] publicKeyBytes = Base64.decode(key, Base64.NO_WRAP);
        X509EncodedKeySpec pubX509 = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(pubX509);
        return publicKey;
    }

    public static PrivateKey getPrivateKey(String key) throws Exception {
        byte[] privateKeyBytes = Base64.decode(key, Base64.NO_WRAP);
        PKCS8EncodedKeySpec pubX509 = new PKCS8EncodedKeySpec(privateKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = keyFactory.generatePrivate(pubX509);
        return privateKey;
    }

    /**
     * Returns "" on any failure. Because an empty input also encrypts to "", an empty result does
     * not by itself mean an error occurred.
     */
    public static String encrypt(String content) {
        try {
            PublicKey publicKey = getPublicKey(KEY_PUBLIC);
            return encrypt(content, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String encrypt(String content, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // Uses the platform default charset; decrypt's out.toString decodes with the same default.
        byte[] data = content.getBytes();
        int inputLen = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;    // 偏移量
        int i = 0;
        byte[] cache;
        // 对数据分段加密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                // 对每一段分别进行加密
                cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // The offset is recomputed from the block count rather than by adding the chunk
            // length. Both give the same value because only the final chunk is short.
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptBytes = out.toByteArray();
        out.close();
        return new String(Base64.encode(encryptBytes, Base64.NO_WRAP));
    }

    public static String decrypt(String content, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] data = Base64.decode(content, Base64.NO_WRAP);
        int inputLen = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;    // 偏移量
        int i = 0;
        byte[] cache;
        // 对数据分段解密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                // 对每一段分别进行解密
                cache = cipher.doFinal(data, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        out.close();
        // The joined plaintext is decoded with the platform default charset.
        return out.toString();
    }
}
