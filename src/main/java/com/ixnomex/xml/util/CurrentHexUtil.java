package com.ixnomex.xml.util;

public class CurrentHexUtil {

    /**
     * The 2-byte code of a tagged group, big-endian and unsigned, as the flag of its DataElement.
     */
    public static int getShort(byte[] data) {
        return ((data[0] & 0xff) << 8) | (data[1] & 0xff);
    }
}
