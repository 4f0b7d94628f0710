/*
 * Stand-in for the gateway's common library, which no registry serves: only what this project calls.
 */
package com.ixnomex.allcommon.util;

/**
 * Hex text and big-endian integers of bytes.
 */
public class HexUtil {

    /**
     * Lower-case hex text of the bytes.
     */
    public static String byteArrayToHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /**
     * The bytes of hex text; an odd number of digits reads as if it had a leading 0.
     */
    public static byte[] hexToByteArray(String hex) {
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex: " + hex);
            }
            data[i] = (byte) ((hi << 4) | lo);
        }
        return data;
    }

    /**
     * The bytes as an unsigned big-endian integer.
     */
    public static int byteArrayToInt(byte[] data) {
        int value = 0;
        for (byte b : data) {
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }

    /**
     * value big-endian in len bytes: the low bytes where len is under 4, leading zeros where over.
     */
    public static byte[] intToByteArray(int value, int len) {
        byte[] data = new byte[len];
        for (int i = 0; i < len && i < 4; i++) {
            data[len - 1 - i] = (byte) (value >>> (8 * i));
        }
        return data;
    }
}
