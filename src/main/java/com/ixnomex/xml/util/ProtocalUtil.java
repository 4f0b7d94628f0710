package com.ixnomex.xml.util;

public class ProtocalUtil {

    /**
     * A WORD or DWORD field, big-endian and unsigned.
     */
    public static long convertByte2Int(byte[] data) {
        long value = 0;
        for (byte b : data) {
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }
}
