/*
 * Encrypts text with Triple DES in CBC mode under a fixed key and IV and returns it as Base64, and
 * reverses that. encode and decode rebuild the same key and cipher setup on every call, so text
 * encoded here decodes only with these same constants.
 */
package com.syderen.xmb.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class AndroidDes3Util {
    private static final String encoding = "utf-8";
    /**
     * DESedeKeySpec reads the first 24 bytes of this string's default-charset bytes and throws
     * InvalidKeyException if there are fewer.
     */
    private static final String secretKey = "YOUR_3DES_KEY_24_BYTES__";
    /**
     * CBC needs an IV as long as the 8-byte cipher block, and decode must use the same one as
     * encode.
     */
    private static final String iv = "01234567";

    public static String encode(String plainText) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey deskey = keyFactory.generateSecret(spec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, deskey, ips);
        byte[] encryptData = cipher.doFinal(plainText.getBytes(encoding));
        // Base64.DEFAULT breaks longer output into lines, and decode accepts them.
        return Base64.encodeToString(encryptData, Base64.DEFAULT);
    }

    public static String decode(String encryptText) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey deskey = keyFactory.generateSecret(spec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, deskey, ips);
        // Expects the Base64 form that encode produces; a wrong key or bad padding makes doFinal
        // throw.
        byte[] decryptData = cipher.doFinal(Base64.decode(encryptText, Base64.DEFAULT));
        return new String(decryptData, encoding);
    }
}
