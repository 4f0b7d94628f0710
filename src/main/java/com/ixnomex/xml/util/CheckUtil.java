package com.ixnomex.xml.util;

import com.ixnomex.allcommon.util.HexUtil;
import com.ixnomex.xml.constant.DataTypeConstant;

public class CheckUtil {

    /**
     * The checksum of data in len bytes, big-endian: the unsigned sum of the bytes, kept in 1 byte
     * for CRC_ADD, 2 for CRC_ADD_16 and 4 for CRC_ADD_32.
     *
     * @param kind the DataCheck's val, one of the CRC_ kinds of DataTypeConstant
     */
    public static byte[] checkCrcCode(Integer kind, int len, byte[] data) {
        if (kind == null) {
            throw new IllegalArgumentException("unknown check kind: null");
        }
        long mask;
        switch (kind) {
            case DataTypeConstant.CRC_ADD:
                mask = 0xffL;
                break;
            case DataTypeConstant.CRC_ADD_16:
                mask = 0xffffL;
                break;
            case DataTypeConstant.CRC_ADD_32:
                mask = 0xffffffffL;
                break;
            default:
                throw new IllegalArgumentException("unknown check kind: " + kind);
        }
        long sum = 0;
        for (byte b : data) {
            sum += b & 0xff;
        }
        return HexUtil.intToByteArray((int) (sum & mask), len);
    }
}
