/*
 * Converts strings to and from uppercase hexadecimal text. encodeReversed takes the string's bytes
 * in the platform default charset and writes two hex digits per byte; decodeReversed parses digit
 * pairs back into bytes and builds a string with the default charset. Null or empty input is
 * returned unchanged.
 */
package com.ixviro.novel.reader.utils;

import android.text.TextUtils;

public class Encryption {
    public static String HEX_CHARS = "0123456789ABCDEF";
    public static byte SEED = (byte) 97;

    /**
     * Writes the high nibble and then the low nibble. The & 15 masks off sign extension:
     * (byte)0xE4 is -28, and -28 >> 4 is -2, which & 15 gives 14, so the output is "E4".
     */
    private static void appendHexByte(StringBuffer buffer, byte val) {
        buffer.append(HEX_CHARS.charAt((val >> 4) & 15));
        buffer.append(HEX_CHARS.charAt(val & 15));
    }

    public static String decodeReversed(String src) {
        if (TextUtils.isEmpty(src)) {
            return src;
        }
        byte[] bytes = hexToBytes(src);
        for (int i = 0; i < bytes.length; i++) {
            int mirror = bytes.length - 1 - i;
            byte tmp = bytes[i];
            bytes[i] = bytes[mirror];
            bytes[mirror] = tmp;
        }
        for (int i = 0; i < bytes.length; i++) {
        }
        return new String(bytes);
    }

    public static String encodeReversed(String src) {
        if (TextUtils.isEmpty(src)) {
            return src;
        }
        byte[] bytes = src.getBytes();
        for (byte aByte : bytes) {
        }
        for (int i = 0; i < bytes.length; i++) {
            int mirror = bytes.length - 1 - i;
            byte temp = bytes[i];
            bytes[i] = bytes[mirror];
            bytes[mirror] = temp;
        }
        return bytesToHex(bytes);
    }

    /**
     * Reads two characters per byte, so a trailing odd character is dropped. Values above 127 wrap
     * through byteValue ("E4" gives 228, then -28), and a non-hex pair throws
     * NumberFormatException.
     */
    private static byte[] hexToBytes(String src) {
        byte[] ret = new byte[src.length() / 2];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = Integer.valueOf(src.substring(i * 2, i * 2 + 2), 16).byteValue();
        }
        return ret;
    }

    private static String bytesToHex(byte[] bytes) {
        // A null array gives an empty string rather than an exception.
        if (bytes == null) {
            return "";
        }
        StringBuffer ret = new StringBuffer(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            appendHexByte(ret, bytes[i]);
        }
        return ret.toString();
    }
}
