/*
 * Builds the message published for a parsed frame as a fastjson object. It takes the gateway and
 * protocol numbers from the config classes, the address and SN fields from the frame's head, and
 * the data-item rows from the parser. It reads the process-wide ProtocolInstance, so a protocol
 * must already be loaded.
 */
package com.ixnomex.xml.json;

import com.alibaba.fastjson.JSONObject;
import com.ixnomex.allcommon.util.HexUtil;
import com.ixnomex.xml.config.XmlGwConfig;
import com.ixnomex.xml.config.XmlMqConfig;
import com.ixnomex.xml.constant.DataTypeConstant;
import com.ixnomex.xml.xml.ProtocolInstance;
import com.ixnomex.xml.xml.bean.FrameDetailBean;
import com.ixnomex.xml.xml.entity.DItem;
import com.ixnomex.xml.xml.entity.IxnomexPD;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The parsed frame as a JSON object, under the keys of MqProtocolBean.
 */
public class ByteToJsonObject implements IByteToJsonConverter<JSONObject> {

    @Override
    public JSONObject createJsonObject(Map<String, FrameDetailBean> frameDetailMap,
                                       List<List<Map>> dataItemValues,
                                       int functionCode,
                                       Map<String, String> params) {
        // The protocol's head definitions say which entries of frameDetailMap hold the addresses
        // and the SN.
        IxnomexPD pd = ProtocolInstance.getVcaretype();
        JSONObject json = new JSONObject();
        // Numbers are stored as strings, so a gateway number of 7 becomes "7".
        json.put(DataTypeConstant.GatewayNo, String.valueOf(XmlGwConfig.getGatewayNo()));
        json.put(DataTypeConstant.ProtocolNo, String.valueOf(XmlGwConfig.getProtocolNo()));
        putHex(json, DataTypeConstant.FDeviceNo, pd.getFAddress(), frameDetailMap);
        putHex(json, DataTypeConstant.MP, pd.getTAddress(), frameDetailMap);
        putHex(json, DataTypeConstant.SN, pd.getSn(), frameDetailMap);
        json.put(DataTypeConstant.AFN, String.valueOf(functionCode));
        // The unitNo key appears only when the parser found one, so the TAGGED test frame has no
        // unitNo key at all.
        if (params.get(DataTypeConstant.UnitNo) != null) {
            json.put(DataTypeConstant.UnitNo, params.get(DataTypeConstant.UnitNo));
        }
        json.put(DataTypeConstant.ENABLE, String.valueOf(XmlMqConfig.isEnable()));
        List<Map> dataItems = new ArrayList<>();
        // All groups go into one flat list, so one row of group 257 and two rows of group 258 give
        // three entries.
        for (List<Map> group : dataItemValues) {
            dataItems.addAll(group);
        }
        json.put(DataTypeConstant.DataItems, dataItems);
        return json;
    }

    /**
     * The head field in hex, where the protocol has it.
     */
    private static void putHex(JSONObject json, String key, DItem field, Map<String, FrameDetailBean> head) {
        // If the protocol lacks this head field, or the frame has no entry for it, the key is left
        // out.
        FrameDetailBean bean = field == null ? null : head.get(field.getName());
        if (bean != null) {
            json.put(key, HexUtil.byteArrayToHex(bean.getData()));
        }
    }
}
