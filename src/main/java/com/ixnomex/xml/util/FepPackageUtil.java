package com.ixnomex.xml.util;

import com.ixnomex.allcommon.util.HexUtil;
import com.ixnomex.xml.constant.DataTypeConstant;
import com.ixnomex.xml.xml.entity.AFN;
import com.ixnomex.xml.xml.entity.DataElementType;
import com.ixnomex.xml.xml.entity.DataType2;
import com.ixnomex.xml.xml.entity.IxnomexPD;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Map;

/**
 * Builds the frame that answers a device, with the same definition the parser reads.
 */
public class FepPackageUtil {

    /**
     * The response body of resDataItem: its data fields in order, then each DataElement group, a
     * group whose num is not 1 led by a one-byte row count (one row), then the d1 fields of its
     * first data.
     *
     * @param dtiMap   the request's group values by group id
     * @param fieldMap the request's field values by name
     */
    public byte[] encode(Map<?, ?> dtiMap, Map<?, ?> fieldMap, AFN resDataItem) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (DataType2 field : resDataItem.getData()) {
            write(out, field, fieldMap.get(field.getElementName()));
        }
        for (DataElementType group : resDataItem.getDataElement()) {
            if (group.getNum() != 1) {
                out.write(1);
            }
            if (group.getData().isEmpty()) {
                continue;
            }
            Map<?, ?> request = (Map<?, ?>) dtiMap.get(String.valueOf(group.getDataCatagory()));
            for (DataType2 field : group.getData().get(0).getD1()) {
                Object value = request == null ? null : request.get(field.getElementName());
                write(out, field, value != null ? value : fieldMap.get(field.getElementName()));
            }
        }
        return out.toByteArray();
    }

    /**
     * Writes field in ElementLen bytes by its ElementType: its ElementValue where the XML gives
     * one that is not empty, else the request's value, else zeros.
     */
    private static void write(ByteArrayOutputStream out, DataType2 field, Object requestValue) {
        String given = field.getElementValue();
        Object value = given != null && !given.isEmpty() ? given : requestValue;
        int len = field.getElementLen();
        byte[] bytes = new byte[len];
        if (value != null) {
            String text = value.toString();
            switch (field.getElementType()) {
                case DataTypeConstant.STR:
                    Arrays.fill(bytes, (byte) ' ');
                    byte[] str = text.getBytes();
                    System.arraycopy(str, 0, bytes, 0, Math.min(len, str.length));
                    break;
                case DataTypeConstant.HEX:
                    byte[] hex = HexUtil.hexToByteArray(text.trim());
                    int n = Math.min(len, hex.length);
                    System.arraycopy(hex, hex.length - n, bytes, len - n, n);
                    break;
                case DataTypeConstant.WORD:
                case DataTypeConstant.DWORD:
                    BigDecimal number = new BigDecimal(text.trim());
                    String factor = field.getElementFactor();
                    if (factor != null && !"1".equals(factor)) {
                        number = number.divide(new BigDecimal(factor), 0, RoundingMode.HALF_UP);
                    }
                    bytes = HexUtil.intToByteArray((int) number.longValue(), len);
                    break;
                default:
                    break;
            }
        }
        out.write(bytes, 0, len);
    }

    /**
     * The start symbol's bytes, then head, then body where there is one.
     */
    public static byte[] getBodyByte(IxnomexPD pd, byte[] head, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] start = HexUtil.hexToByteArray(pd.getProtocalStartSymbol());
        out.write(start, 0, start.length);
        out.write(head, 0, head.length);
        if (body != null) {
            out.write(body, 0, body.length);
        }
        return out.toByteArray();
    }
}
