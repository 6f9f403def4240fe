/*
 * Helpers for a comic site source: decryptAes turns a lowercase hex ciphertext into text with AES
 * in CBC mode, using the private hexToBytes to parse the hex. md5Short produces a 16-character hex
 * fingerprint from the MD5 digest of a string. The methods are static and share no state.
 * decryptAes returns an empty string on any exception, and md5Short returns its input when MD5 is
 * unavailable.
 */
package com.ixviro.comic.site.mzitu;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MzituDecrypt {
    /** 十六进制密文经 AES/CBC 解密为字符串，密钥不足 16 字节倍数时补 0*/
    public static String decryptAes(String p_strKey, byte[] p_strIv, byte[] p_strData)
    {
        try {
            byte[] keyContent = p_strIv;
            if (keyContent.length % 16 != 0 ) {
                // Rounds the length up to the next multiple of 16, so a 20-byte key becomes 32
                // bytes with its last 12 bytes zero; that padded length then sets the AES key
                // size.
                byte[] newKeyContent = new byte[ (keyContent.length / 16 + ( keyContent.length % 16 != 0 ? 1 : 0 )) * 16 ];
                Arrays.fill(newKeyContent, (byte) 0);
                System.arraycopy(keyContent, 0, newKeyContent, 0, keyContent.length);
                keyContent = newKeyContent;
            }
            KeyGenerator keyGen = KeyGenerator.getInstance("AES");
            keyGen.init(128);
            SecretKeySpec key = new SecretKeySpec(keyContent, "AES");
            Cipher decrypt = Cipher.getInstance("AES/CBC/PKCS7Padding");
            decrypt.init(Cipher.DECRYPT_MODE, key,new IvParameterSpec(p_strData));
            byte[] data = decrypt.doFinal(hexToBytes(p_strKey));
            // The text is decoded with the platform default charset; any failure above, such as a
            // wrong key or bad padding, ends in the empty-string result.
            return new String(data);
        } catch (Exception p_e)
        {
            p_e.printStackTrace();
        }

        return "";
    }

    /**
     * Parses hex two characters per byte, high nibble first, and returns null for null input, an
     * odd length or any character outside 0-9 and a-f, so uppercase hex is rejected.
     */
    private final static byte[] hexToBytes(String str) {
        if (str == null) {
            return null;
        } else {
            int length = str.length();
            if (length % 2 != 0) {
                return null;
            } else {
                byte[] buffer = new byte[length / 2];

                for(int i = 0; i < length; i += 2) {
                    int tmp = str.charAt(i);
                    if (tmp >= '0' && tmp <= '9') {
                        tmp -= '0';
                    } else {
                        if (tmp < 'a' || tmp > 'f') {
                            return null;
                        }

                        // Maps 'a'..'f' to 10..15, since 97 is 'a'; for example "3f" gives (3 <<
                        // 4) + 15 = 63.
                        tmp -= 97;
                        tmp += 10;
                    }

                    tmp <<= 4;
                    int tmp2 = str.charAt(i + 1);
                    if (tmp2 >= '0' && tmp2 <= '9') {
                        tmp2 -= '0';
                    } else {
                        if (tmp2 < 'a' || tmp2 > 'f') {
                            return null;
                        }

                        tmp2 -= 97;
                        tmp2 += 10;
                    }

                    tmp += tmp2;
                    buffer[i / 2] = (byte)tmp;
                }

                return buffer;
            }
        }
    }

    public static String md5Short(String value) {
        try {
            StringBuilder sb = new StringBuilder();
            MessageDigest md = MessageDigest.getInstance("md5");
            md.update(value.getBytes(StandardCharsets.UTF_8));
            byte[] md5 = md.digest();
            int tmpInt = 0;
            for (byte b : md5) {
                // Java bytes are signed, so -1 becomes 255 and prints as ff; values under 16 get a
                // leading zero, giving every byte exactly two digits and the whole string 32
                // characters.
                tmpInt = b;
                if (tmpInt < 0) {
                    tmpInt += 256;
                }
                if (tmpInt < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(tmpInt));//按十六进制转字符串。
            }
            sb.substring(8, 24);
            // Keeps characters 8 to 23, the middle 16 hex digits of the digest.
            return sb.substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // When MD5 is unavailable the input comes back unchanged, so callers cannot rely on a
            // 16-character result.
            return value;
        }
    }
}
