/*
 * Decrypts text in two formats: Base64 input under DES with GBK text, and hex input under AES with
 * a key generated from a passphrase. Neither method encrypts. Null or empty input returns null.
 * Failures throw from the DES path, while the AES path logs them and returns null.
 */
package com.syderen.xmb.utils;

import com.syderen.xmb.logger.Logger;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {

    private static final String ENCODE = "GBK";  // 字符串编码
    private static final String ENCODING = "UTF-8";  // 字符串编码
    private static final String KEY_ALGORITHM = "AES"; //aes算法
    private static final String DES = "DES";


    /**
     * 解密  DES
     *
     * @param base64String base64字符串
     * @param key 密钥
     * @return 字符串文字
     */
    public static String decrypt(String base64String, String key) throws Exception {
        if (base64String == null) {
            return null;
        }
        // The MIME decoder skips line breaks and other characters outside the Base64 alphabet
        // instead of rejecting them.
        byte[] returnByteInfo = java.util.Base64.getMimeDecoder().decode(base64String);
        // The key is taken as GBK bytes; DESKeySpec uses the first 8 and throws if there are
        // fewer.
        byte[] pass = decrypt(returnByteInfo, key.getBytes(ENCODE));
        return new String(pass, ENCODE);
    }

    /**
     * 解密  DES
     *
     * @param data 要解密的数据byte数组
     * @param key 密钥
     * @return 解密数据
     * @throws Exception 解密失败
     */
    private static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        // 生成一个可信任的随机数源
        SecureRandom sr = new SecureRandom();

        // 从原始密钥数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密钥工厂，然后用它把DESKeySpec转换成
        // 一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance(DES);

        // 用密钥初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);

        // 真正开始解密操作
        return cipher.doFinal(data);
    }


    public static String decrypt2(String decryptString, String decryptKey) {
        String encryptedData = decryptString;
        if (encryptedData.length() < 1) {
            return null;
        }
        // Every two hex digits become one byte, the high digit times 16 plus the low digit, so
        // "4f" gives 79. An odd trailing digit is dropped.
        byte[] encrypted1 = new byte[encryptedData.length() / 2];
        for (int i = 0; i < encryptedData.length() / 2; i++) {
            byte tem = (byte) (Integer.parseInt(encryptedData.substring(i * 2, i * 2 + 1), 16) * 16);
            encrypted1[i] = (byte) (tem + Integer.parseInt(encryptedData.substring(i * 2 + 1, i * 2 + 2), 16));
        }
        // Any failure from key setup through decryption is logged, and the method returns null.
        try {
            KeyGenerator kgen = KeyGenerator.getInstance(KEY_ALGORITHM);
            // The AES key comes from a KeyGenerator seeded with the passphrase's UTF-8 bytes;
            // those bytes are not used as the key directly.
            kgen.init(128, new SecureRandom(decryptKey.getBytes(ENCODING)));
            SecretKey secretKey = kgen.generateKey();
            byte[] enCodeFormat = secretKey.getEncoded();
            SecretKeySpec key = new SecretKeySpec(enCodeFormat, KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance("AES/ECB/ZeroBytePadding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] result = cipher.doFinal(encrypted1);
            return new String(result, ENCODING);
        } catch (Exception e) {
            e.toString();
            Logger.e("" + e.getMessage());
            return null;
        }

    }
}
