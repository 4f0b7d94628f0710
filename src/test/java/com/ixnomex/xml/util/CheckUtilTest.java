/*
 * Checks CheckUtil's additive checksum at each of its three widths, and checks that an unknown
 * kind fails with an error that names it.
 */
package com.ixnomex.xml.util;

import com.ixnomex.xml.constant.DataTypeConstant;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CheckUtilTest {

    /**
     * The bytes add up to 0xf0 + 0x20 = 0x110.
     */
    private static final byte[] DATA = {(byte) 0xf0, 0x20};

    @Test
    void eachKindKeepsTheSumInItsWidth() {
        // CRC_ADD keeps 0x10 even when two bytes are asked for. CRC_ADD_16 keeps 0x0110, and
        // CRC_ADD_32 writes it with leading zeros.
        assertArrayEquals(new byte[]{0x10}, CheckUtil.checkCrcCode(DataTypeConstant.CRC_ADD, 1, DATA));
        assertArrayEquals(new byte[]{0x00, 0x10}, CheckUtil.checkCrcCode(DataTypeConstant.CRC_ADD, 2, DATA));
        assertArrayEquals(new byte[]{0x01, 0x10}, CheckUtil.checkCrcCode(DataTypeConstant.CRC_ADD_16, 2, DATA));
        assertArrayEquals(new byte[]{0x00, 0x00, 0x01, 0x10},
                CheckUtil.checkCrcCode(DataTypeConstant.CRC_ADD_32, 4, DATA));
    }

    @Test
    void anUnknownKindIsNamed() {
        // The test expects the kind value 9 to be rejected, with 9 in the message.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> CheckUtil.checkCrcCode(9, 1, DATA));
        assertTrue(e.getMessage().contains("9"));
    }
}
