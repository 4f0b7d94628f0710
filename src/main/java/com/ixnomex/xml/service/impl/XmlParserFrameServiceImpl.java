/*
 * Decodes one binary frame against a protocol layout taken from ProtocolInstance, publishes the
 * decoded values and, when configured, builds a reply frame. parserFrameByXml checks the start
 * symbol, cuts out the head fields, validates the body length and check code, then decodes fixed
 * body fields with getDataType2Data and tagged groups with parsePacket before calling
 * generateJsonData and responseHandle. A FacadeFrame carries the body, the cursor and the shared
 * field map into parsePacket and brings the advanced cursor back. Results of the latest call stay
 * in instance fields for callers to read through the getters afterwards.
 */
package com.ixnomex.xml.service.impl;

import com.ixnomex.allcommon.util.HexUtil;
import com.ixnomex.common.service.NotifyEventService;
import com.ixnomex.xml.config.XmlAboutConfig;
import com.ixnomex.xml.config.XmlMqConfig;
import com.ixnomex.xml.constant.DataTypeConstant;
import com.ixnomex.xml.json.ByteToJackson;
import com.ixnomex.xml.json.ByteToJsonObject;
import com.ixnomex.xml.service.IXmlParserFrameService;
import com.ixnomex.xml.util.CheckUtil;
import com.ixnomex.xml.util.CurrentHexUtil;
import com.ixnomex.xml.util.FepPackageUtil;
import com.ixnomex.xml.util.ProtocalUtil;
import com.ixnomex.xml.util.TimeTag;
import com.ixnomex.xml.xml.ProtocolInstance;
import com.ixnomex.xml.xml.bean.FrameDetailBean;
import com.ixnomex.xml.xml.entity.AFN;
import com.ixnomex.xml.xml.entity.DItem;
import com.ixnomex.xml.xml.entity.DataElementType;
import com.ixnomex.xml.xml.entity.DataEntity;
import com.ixnomex.xml.xml.entity.DataType;
import com.ixnomex.xml.xml.entity.DataType2;
import com.ixnomex.xml.xml.entity.IxnomexPD;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * xml配置文件报文解析
 */
public class XmlParserFrameServiceImpl implements IXmlParserFrameService {

    private static Logger logger = LoggerFactory.getLogger(XmlParserFrameServiceImpl.class);
    /**
     * Function code of the latest frame; set only when the layout defines a function field,
     * otherwise it keeps the value from an earlier call.
     */
    private Integer funWord;

    /**
     * Raw bytes passed to the latest parserFrameByXml call.
     */
    protected byte[] receiveData;
    /**
     * Hex text of the to-address head field of the latest frame.
     */
    protected String deviceId;
    /**
     * Reply frame built by responseHandle; it is not cleared when a later frame needs no reply or
     * is rejected.
     */
    protected byte[] responseData;

    /**
     * <p>
     * Description: [报文协议解析]
     * </p>
     *
     * @param data              需要解析的数据
     * @param notifyEventService 事件通知接口
     */
    @SuppressWarnings("unchecked")
    @Override
    public void parserFrameByXml(byte[] data, NotifyEventService notifyEventService) {

        // Stored before any validation, so getReceiveData also returns frames that are rejected
        // further down.
        receiveData = data;
        // 报文解释：起始符 帧头 地址 控制域 数据域 校验码 结束符
        IxnomexPD pd = ProtocolInstance.get().getVcareType();
        // 起始符特征值
        String start = pd.getProtocalStartSymbol();
        int startLen = pd.getProtocalStartSymbolLen();

        // A null frame, a negative start length or a frame shorter than the start symbol ends
        // parsing with only a debug log.
        if (data == null || startLen < 0 || data.length < startLen) {
            logger.debug("frame too short,data=[{}]", data == null ? null : HexUtil.byteArrayToHex(data));
            return;
        }

        byte[] headMask = new byte[startLen];
        System.arraycopy(data, 0, headMask, 0, startLen);

        // The leading startLen bytes must equal the configured start symbol, which is held as hex
        // text and converted to bytes before the comparison.
        if (!Arrays.equals(headMask, HexUtil.hexToByteArray(start))) {
            logger.debug("frame mask not equals 7e7e7e,data=[{}]", HexUtil.byteArrayToHex(data));
            return;
        }

        Map<Integer, DItem> itemMap = ProtocolInstance.get().getDitMap();
        Set<Map.Entry<Integer, DItem>> set = itemMap.entrySet();

        Map<Integer, byte[]> dItemMap = new HashMap<>();
        // 相应的数据指针上移
        int position = startLen;
        // Cuts each configured head item off the frame in the map's iteration order, starting
        // right after the start symbol, and keys it by sequence number; the cut offsets match the
        // frame only if that order follows the frame layout. Any item with a negative length or
        // running past the frame end rejects the frame.
        for (Map.Entry<Integer, DItem> entry : set) {
            Integer key = entry.getKey();
            DItem ditem = entry.getValue();
            int len = ditem.getLen();
            if (len < 0 || len > data.length - position) {
                logger.debug("frame too short for head fields,data=[{}]", HexUtil.byteArrayToHex(data));
                return;
            }
            byte[] content = new byte[len];
            System.arraycopy(data, position, content, 0, len);
            position += len;
            dItemMap.put(key, content);
        }

        ConcurrentHashMap<String, String> psField = new ConcurrentHashMap<>(8);

        // 头域 字段存储集合
        Map<String, FrameDetailBean> headMap = new ConcurrentHashMap<>();
        // 主/从站地址
        position = startLen;
        // The named head fields are recorded in a fixed order (from-address, to-address, function,
        // serial number, data length), each at an offset equal to startLen plus the lengths of the
        // fields before it; absent fields add zero length, and bytes are looked up in dItemMap by
        // sequence number.
        int fAddLen = 0;
        if (pd.getFAddress() != null) {
            int fAddSeq = pd.getFAddress().getSeq();
            fAddLen = pd.getFAddress().getLen();
            byte[] fAddBytes = dItemMap.get(fAddSeq);
            FrameDetailBean fdb = new FrameDetailBean(fAddSeq, position, fAddLen, fAddBytes);
            position += fAddLen;
            headMap.put(pd.getFAddress().getName(), fdb);
        }

        int tAddLen = 0;
        if (pd.getTAddress() != null) {
            int tAddSeq = pd.getTAddress().getSeq();
            tAddLen = pd.getTAddress().getLen();
            byte[] tAddBytes = dItemMap.get(tAddSeq);
            FrameDetailBean fdb = new FrameDetailBean(tAddSeq, position, tAddLen, tAddBytes);
            position += tAddLen;
            headMap.put(pd.getTAddress().getName(), fdb);
            // Becomes the device identifier exposed by getDeviceId.
            deviceId = HexUtil.byteArrayToHex(tAddBytes);
        }
        // 控制域：功能码
        int funcLen = 0;
        if (pd.getFunction() != null) {
            int funcSeq = pd.getFunction().getSeq();
            funcLen = pd.getFunction().getLen();
            byte[] funcBytes = dItemMap.get(funcSeq);
            FrameDetailBean fdb = new FrameDetailBean(funcSeq, position, funcLen, funcBytes);
            position += funcLen;
            headMap.put(pd.getFunction().getName(), fdb);
            // 提取功能码
            funWord = HexUtil.byteArrayToInt(funcBytes);
        }
        // 序列号
        int snLen = 0;
        if (pd.getSn() != null) {
            int snSeq = pd.getSn().getSeq();
            snLen = pd.getSn().getLen();
            byte[] snBytes = dItemMap.get(snSeq);
            FrameDetailBean fdb = new FrameDetailBean(snSeq, position, snLen, snBytes);
            position += snLen;
            headMap.put(pd.getSn().getName(), fdb);
        }
        // 关于数据帧取值相关
        // 消息体长度
        int dataLenLen = 0;
        // 消息 Body长度
        int msgBodyLen = 0;
        if (pd.getDataLen() != null) {
            int dataLenSeq = pd.getDataLen().getSeq();
            dataLenLen = pd.getDataLen().getLen();
            byte[] dataLenBytes = dItemMap.get(dataLenSeq);
            // The length bytes are printed as hex text and read back in base 16, so two bytes
            // printed as 001A give a body of 26 bytes.
            msgBodyLen = Integer.parseInt(HexUtil.byteArrayToHex(dataLenBytes), 16);
            FrameDetailBean dataLenDetailbean = new FrameDetailBean(dataLenSeq, position, dataLenLen, dataLenBytes);
            position += dataLenLen;
            headMap.put(pd.getDataLen().getName(), dataLenDetailbean);
        }

        // position now points just past the head fields, so the declared body must fit in the
        // bytes that remain; without a data-length field the body length stays 0 and the body is
        // empty.
        if (msgBodyLen < 0 || msgBodyLen > data.length - position) {
            logger.debug("frame error,body length exceeds frame length,data=[{}]", HexUtil.byteArrayToHex(data));
            return;
        }

        // 数据体
        byte[] dataBodyBytes = new byte[msgBodyLen];
        if (pd.getDataSeq() != null) {
            int dataSeqSeq = pd.getDataSeq().getSeq();
            // Offset of the body inside the frame, taken from the layout index of the data field
            // plus the start symbol length.
            int startPos = ProtocolInstance.get().getFrameIndex(dataSeqSeq) + startLen;

            int dataCheckLength = 0;
            if (pd.getDataCheck() != null) {
                dataCheckLength = pd.getDataCheck().getLen();
            }
            // The frame must end exactly after the body and the check code, so any extra or
            // missing byte rejects it.
            if (data.length != (startPos + msgBodyLen + dataCheckLength)) {
                logger.debug("frame error,please check frame length and actual length,data=[{}]", HexUtil.byteArrayToHex(data));
                return;
            }
            // The body is copied from the running head position, so it relies on the head fields
            // summing to the same offset as startPos.
            System.arraycopy(data, position, dataBodyBytes, 0, msgBodyLen);
            position += msgBodyLen;

        }

        if (pd.getDataCheck() != null) {
            DItem dataCheckItem = pd.getDataCheck();
            dataCheckItem.getSeq().intValue();
            int dataCheckLen = dataCheckItem.getLen();
            if (dataCheckLen < 0 || dataCheckLen > data.length - position) {
                logger.debug("frame error,check code exceeds frame length,data=[{}]", HexUtil.byteArrayToHex(data));
                return;
            }
            byte[] dataCheckBytes = new byte[dataCheckLen];
            System.arraycopy(data, position, dataCheckBytes, 0, dataCheckLen);
            position += dataCheckLen;

            // The checked range runs from just after the start symbol through the end of the body;
            // only the summed lengths matter, because the head fields are contiguous.
            byte[] noHead = new byte[fAddLen + tAddLen + funcLen + dataLenLen + snLen + msgBodyLen];

            System.arraycopy(data, startLen, noHead, 0, noHead.length);
            // The check code is computed with the algorithm value configured on the check item,
            // and a mismatch with the received bytes drops the frame.
            byte[] calcCheckCode = CheckUtil.checkCrcCode(dataCheckItem.getVal(), dataCheckLen, noHead);
            if (!Arrays.equals(dataCheckBytes, calcCheckCode)) {
                logger.debug("CRC ERROR,Calc={},data=[{}]", calcCheckCode, HexUtil.byteArrayToHex(data));
                return;
            }
        }

        //获取到命令
        FrameDetailBean function = headMap.get(pd.getFunction().getName());
        if (function == null) {
            logger.debug("FunctionCode Not Exist,{}", HexUtil.byteArrayToHex(data));
            return;
        }
        // The function code read back from the head bean selects the upstream AFN definition.
        int funCodeTen = HexUtil.byteArrayToInt(function.getData());

        //格式化协议格式
        Map<Integer, AFN> upAFNs = ProtocolInstance.get().getUpAfns();
        AFN dataItem = upAFNs.get(funCodeTen);
        // A function code with no upstream definition is ignored silently: nothing is published
        // and no reply is built.
        if (dataItem == null) {
            return;
        }

        List<DataType2> dataList = dataItem.getData();
        List<DataElementType> dataElementList = dataItem.getDataElement();

        List<List<Map>> dtiVals = new ArrayList<>();
        Map<String, String> fieldMap = new HashMap<>(16);
        // 解析报文内容
        position = 0;
        if (!dataList.isEmpty()) {
            for (DataType2 dataType2 : dataList) {
                if (dataType2 == null) {
                    continue;
                }
                DataEntity dataEntity = new DataEntity();
                dataEntity.setStartPos(position);
                dataEntity.setDataType2(dataType2);
                dataEntity.setName(dataType2.getElementName());

                // Decodes one fixed field and moves the entity's start position past it, which
                // becomes the next field's start.
                getDataType2Data(dataBodyBytes, dataEntity);

                position = dataEntity.getStartPos();
                fieldMap.put(dataEntity.getName(), dataEntity.getVal());

                // An element with length -1 has consumed the rest of the body, so no later fixed
                // field can follow it.
                if (dataEntity.getDataType2().getElementLen() == -1) {
                    break;
                }
            }
        }

        Map<String, DataElementType> dtiCodeMap = new HashMap<>();
        // Fields after the fixed part are decoded as tagged groups; with several group definitions
        // each group is introduced by a two-byte tag, while a single definition is parsed without
        // reading any tag.
        if (!dataElementList.isEmpty()) {
            FacadeFrame<String, String> frameObj = new FacadeFrame<>();
            if (dataElementList.size() > 1) {
                for (DataElementType dataElementType : dataElementList) {
                    // 属性组类别
                    if (dataElementType == null) {
                        continue;
                    }
                    int category = dataElementType.getDataCatagory();
                    // Categories are keyed by their decimal text so they can be matched against
                    // the tag read from the body, for example category 3 under key "3".
                    dtiCodeMap.put(String.valueOf(category), dataElementType);
                }
                // 标签解析 [解析Data]=>[DataCatagory]
                if (dataBodyBytes.length > position + 2) {
                    while (true) {
                        // Stops when fewer than two bytes remain for another tag.
                        if (dataBodyBytes.length < position + 2) {
                            break;
                        }
                        byte[] diCode = new byte[2];
                        System.arraycopy(dataBodyBytes, position, diCode, 0, 2);
                        String dti = CurrentHexUtil.getShort(diCode) + "";
                        DataElementType dataElementType = dtiCodeMap.get(dti);
                        // An unknown tag ends tag parsing, and any bytes after it are left
                        // undecoded.
                        if (dataElementType == null) {
                            break;
                        }

                        // 设置解析对象数据
                        frameObj.setBodyData(dataBodyBytes);
                        frameObj.setDti(dti);
                        frameObj.setDe(dataElementType);
                        frameObj.setPos(position);
                        frameObj.setFieldMap(fieldMap);

                        // parsePacket advances frameObj's position past the group, and that
                        // becomes the start of the next tag.
                        List<Map> dtis = parsePacket(frameObj);
                        dtiVals.add(dtis);

                        position = frameObj.getPos();
                    }
                } else {
                    List<Map> dtis = new ArrayList<>();
                    Map dataElementMap = new HashMap();
                    dataElementMap.put("ret", "1");
                    Map dataCatagoryMap = new HashMap();
                    dataCatagoryMap.put("data", dataElementMap);
                    dataCatagoryMap.put("id", "-1");
                    dtis.add(dataCatagoryMap);
                    dtiVals.add(dtis);
                }
            } else {
                // The only group definition is applied at the current position, and its configured
                // category is used as the group id.
                DataElementType dataElementType = dataElementList.get(0);
                String dti = String.valueOf(dataElementType.getDataCatagory());
                // 设置解析对象数据
                frameObj.setBodyData(dataBodyBytes);
                frameObj.setDti(dti);
                frameObj.setDe(dataElementType);
                frameObj.setPos(position);
                frameObj.setFieldMap(fieldMap);

                List<Map> dtis = parsePacket(frameObj);
                dtiVals.add(dtis);
            }
        }
        // Decoded data is published only when MQ output is enabled and the AFN has ack set to 1;
        // the AFN's mq value selects the queue type.
        if (XmlMqConfig.isEnable() && dataItem.getAck() == 1) {
            generateJsonData(notifyEventService, dataItem.getMq(), headMap, dtiVals, funCodeTen, fieldMap);
        }
        // 需要发送响应指令
        if (dataItem.getRespAfnId() != 0) {
            responseHandle(headMap, fieldMap, dataItem, dtiVals);
        }
    }

    /**
     * Does nothing when no notification service is given; JSON mode 0 uses ByteToJsonObject, and
     * every other mode uses ByteToJackson.
     */
    private void generateJsonData(NotifyEventService notifyEventService, int activeMqQueueType, Map<String, FrameDetailBean> headMap,
                                  List<List<Map>> dtiVals, int funCodeTen, Map<String, String> fieldMap) {
        if (notifyEventService != null) {
            Object obj;
            if (XmlAboutConfig.getJsonMode() == 0) {
                obj = new ByteToJsonObject().createJsonObject(headMap, dtiVals, funCodeTen, fieldMap);
            } else {
                obj = new ByteToJackson().createJsonObject(headMap, dtiVals, funCodeTen, fieldMap);
            }
            notifyEventService.eventNotification(activeMqQueueType, obj);
        }
    }

    /**
     * Builds a reply frame from the received head fields and stores it in responseData. Type 1
     * AFNs reply with downstream AFN 1, type 2 reply with their own reply id, and any other type
     * looks up key -1.
     */
    @SuppressWarnings("unchecked")
    private void responseHandle(Map<String, FrameDetailBean> headMap, Map<String, String> fieldMap, AFN dataItem, List<List<Map>> dtiVals) {

        IxnomexPD pd = ProtocolInstance.get().getVcareType();

        Map<Integer, List<AFN>> afns = ProtocolInstance.get().getDownAFNs();
        int respId = -1;
        if (dataItem.getType() == 1) {
            // 普通响应指令
            respId = 1;
        } else if (dataItem.getType() == 2) {
            // 发送指令的响应
            respId = dataItem.getRespAfnId();
        }
        List<AFN> resDataItemList = afns.get(respId);

        if (resDataItemList == null) {
            logger.debug("ResponseCmdNotFound,cmd={}", respId);
            return;
        }

        DItem function = pd.getFunction();
        if (function == null) {
            logger.debug("ResponseKeyFieldNotFound,cmd={}", pd.getFunction());
            return;
        }

        // The received function bean is overwritten in place with the reply function code at its
        // original width, so headMap now describes the reply.
        FrameDetailBean functionBean = headMap.get(function.getName());
        byte[] funcodeBytes = HexUtil.intToByteArray(dataItem.getRespAfnId(), functionBean.getDataLen());
        functionBean.setData(funcodeBytes);
        headMap.put(function.getName(), functionBean);
        AFN resDataItem = resDataItemList.get(0);
        int headLen = 0;
        // The head buffer is sized by the sum of the lengths of all recorded head fields.
        for (Map.Entry<String, FrameDetailBean> entry : headMap.entrySet()) {
            headLen += entry.getValue().getDataLen();
        }
        byte[] headByte = new byte[headLen];
        int pos = 0;

        Map<Object, Object> dtiMap = new HashMap<>();
        // Only the first decoded group feeds the encoder, as a map from group id to its data map.
        if (dtiVals != null && dtiVals.size() > 0) {
            for (Map map : dtiVals.get(0)) {
                dtiMap.put(map.get("id"), map.get("data"));
            }
        }

        int dataLen = 0;
        // When the encoder returns no bytes, the data-length field keeps the value received in the
        // request.
        byte[] bodyByte = new FepPackageUtil().encode(dtiMap, fieldMap, resDataItem);
        if (bodyByte != null && bodyByte.length > 0) {
            dataLen = bodyByte.length;
            FrameDetailBean dataLenBean = headMap.get(pd.getDataLen().getName());
            // The new body length is written right-aligned into a zeroed array of the field's
            // width, so 26 in a two-byte field becomes 00 1A when its hex text converts to the
            // single byte 1A.
            byte[] lenOrig = HexUtil.hexToByteArray(Integer.toHexString(dataLen));
            byte[] bLen = new byte[dataLenBean.getDataLen()];
            System.arraycopy(lenOrig, 0, bLen, bLen.length - lenOrig.length, lenOrig.length);
            dataLenBean.setData(bLen);
            headMap.put(pd.getDataLen().getName(), dataLenBean);
        }

        Map<Integer, DItem> itemMap = ProtocolInstance.get().getDitMap();
        Set<Map.Entry<Integer, DItem>> resSet = itemMap.entrySet();

        // Writes head fields in the item map's iteration order; items without a recorded head
        // field are skipped and take no room.
        for (Map.Entry<Integer, DItem> item : resSet) {
            DItem ditem = item.getValue();
            int dataType = ditem.getType();
            int len = ditem.getLen();

            FrameDetailBean fieldVal = headMap.get(ditem.getName());
            if (fieldVal != null) {
                switch (dataType) {
                    case DataTypeConstant.STR:
                        System.arraycopy(fieldVal.getData(), 0, headByte, pos, len);
                        break;
                    // Time fields are filled with the current time in BCD instead of the received
                    // value.
                    case DataTypeConstant.TIME:
                        TimeTag timeTag = new TimeTag(System.currentTimeMillis());
                        byte[] andTime = timeTag.toMiddleBcd();
                        System.arraycopy(andTime, 0, headByte, pos, len);
                        break;
                    case DataTypeConstant.HEX:
                        System.arraycopy(fieldVal.getData(), 0, headByte, pos, len);
                        break;
                    case DataTypeConstant.WORD:
                        System.arraycopy(fieldVal.getData(), 0, headByte, pos, len);
                        break;
                    // Unknown field types leave zeros in their slot, but the cursor still advances
                    // by the item length.
                    default:
                        break;

                }
                pos += len;
            }
        }

        // FepPackageUtil combines the layout, the head and the body into the frame that still
        // lacks its check code.
        byte[] bodyFrame = FepPackageUtil.getBodyByte(pd, headByte, bodyByte);

        DItem dataCheckItem = pd.getDataCheck();
        if (dataCheckItem != null) {
            // The reply check code covers everything after the start symbol, matching the range
            // verified on receipt, and is appended after the body.
            int crcStartPos = pd.getProtocalStartSymbolLen();
            int calcBodyLen = bodyFrame.length - crcStartPos;
            int checkCodeLen = dataCheckItem.getLen();
            byte[] checkCodeByteArr = new byte[calcBodyLen];
            System.arraycopy(bodyFrame, crcStartPos, checkCodeByteArr, 0, calcBodyLen);
            byte[] replyByte = new byte[bodyFrame.length + checkCodeLen];
            System.arraycopy(bodyFrame, 0, replyByte, 0, bodyFrame.length);
            byte[] crcCodeByte = CheckUtil.checkCrcCode(dataCheckItem.getVal(), checkCodeLen, checkCodeByteArr);
            System.arraycopy(crcCodeByte, 0, replyByte, bodyFrame.length, dataCheckItem.getLen());

            bodyFrame = replyByte;
        }

        int endSymbolLen = pd.getProtocalEndSymbolLen();
        String endSymbol = pd.getProtocalEndSymbol();
        // The end symbol, held as hex text, is appended last, and only when one is configured.
        if (endSymbol != null && endSymbol.length() > 0) {
            byte[] tempBody = new byte[bodyFrame.length];
            System.arraycopy(bodyFrame, 0, tempBody, 0, bodyFrame.length);
            bodyFrame = new byte[bodyFrame.length + endSymbolLen];
            System.arraycopy(tempBody, 0, bodyFrame, 0, tempBody.length);
            System.arraycopy(HexUtil.hexToByteArray(endSymbol), 0, bodyFrame, tempBody.length, endSymbolLen);
        }
        responseData = bodyFrame;

    }

    /**
     * <p>
     * Description: [根据配置规则，截取相应的自己数据并组装成数据流]
     * </p>
     *
     * @param bodyData   需要解析的数据域
     * @param dataEntity 协议数据
     */
    private static void getDataType2Data(byte[] bodyData, DataEntity dataEntity) {
        // Uses the element's configured length; parsePacket calls the three-argument form directly
        // when a preceding cnt value overrides that length.
        getDataType2Data(bodyData, dataEntity, dataEntity.getDataType2().getElementLen());
    }

    /**
     * Decodes elementLen bytes at the entity's start position into text by element type, then
     * stores the value and the advanced position back on the entity.
     */
    private static void getDataType2Data(byte[] bodyData, DataEntity dataEntity, int elementLen) {

        DataType2 dataType2 = dataEntity.getDataType2();
        int elementType = dataType2.getElementType();
        String factor = dataType2.getElementFactor();
        int pos = dataEntity.getStartPos();

        // An element running past the body throws IllegalArgumentException, which parserFrameByXml
        // does not catch, so it reaches the caller.
        if (pos < 0 || pos > bodyData.length || elementLen > bodyData.length - pos) {
            throw new IllegalArgumentException("element " + dataEntity.getName() + " exceeds data length");
        }

        String dataStr = null;
        byte[] data;
        // A negative length means "take the rest of the body".
        if (elementLen <= -1) {
            elementLen = bodyData.length - pos;
            data = new byte[elementLen];
            System.arraycopy(bodyData, pos, data, 0, bodyData.length - pos);
        } else {
            data = new byte[elementLen];
            System.arraycopy(bodyData, pos, data, 0, elementLen);
        }

        switch (elementType) {
            case DataTypeConstant.STR:
                // STR bytes are decoded with the platform default charset.
                dataStr = new String(data);
                break;
            case DataTypeConstant.HEX:
                dataStr = HexUtil.byteArrayToHex(data);
                break;
            case DataTypeConstant.WORD:
                dataStr = ProtocalUtil.convertByte2Int(data) + "";
                // A factor other than "1" scales the integer, for example raw 1234 with factor
                // "0.1" gives "123.4", while without a factor the text stays "1234".
                if (factor != null && !"1".equals(factor)) {
                    dataStr = new BigDecimal(dataStr).multiply(new BigDecimal(factor)).doubleValue() + "";
                }
                break;
            case DataTypeConstant.DWORD:
                dataStr = ProtocalUtil.convertByte2Int(data) + "";
                if (factor != null && !"1".equals(factor)) {
                    dataStr = new BigDecimal(dataStr).multiply(new BigDecimal(factor)).doubleValue() + "";
                }
                break;
            // Unknown element types leave the value null but still advance the position.
            default:
                break;
        }

        pos += elementLen;

        dataEntity.setVal(dataStr);
        dataEntity.setStartPos(pos);
    }

    /**
     * <p>
     * Description: [标签型解析数据部分]
     * </p>
     *
     * @param frameObj 数据对象
     */
    private List<Map> parsePacket(FacadeFrame frameObj) {
        // 以Type2->dataType[row1]->dataType[row2]...
        Map fieldMap = frameObj.getFieldMap();
        // fieldMap is the map shared with parserFrameByXml, so tagged values are added to the same
        // map that is used for publishing and reply encoding.
        byte[] bodyData = frameObj.getBodyData();
        String dti = frameObj.getDti();
        DataElementType de = frameObj.getDe();
        int position = frameObj.getPos();

        int elementNum = de.getNum();
        List<Map> dtis = new ArrayList<>();
        List<DataType> dataTypes = de.getData();

        // A group whose num is not 1 starts with a one-byte row count, for example 0x03 for three
        // rows; a num of 1 means exactly one row and no count byte.
        if (elementNum != 1) {
            elementNum = bodyData[position] & 0xFF;//取方案条数
            position += 1;
        }

        // Only the first data type's element list describes the rows.
        DataType dataType = dataTypes.get(0);
        List<DataType2> dataList = dataType.getD1();
        List<DataType2> dt2List = new ArrayList<>();

        // A working copy, so the removals below leave the configured list unchanged.
        dt2List.addAll(dataList);

        // Each pass decodes one row of elements into its own map.
        for (int k = 0; k < elementNum; k++) {
            Map<String, Object> dataElementMap = new HashMap<>();
            String preName = null, preCnt = null;
            int i = 0;
            while (i < dt2List.size()) {
                DataType2 dt2 = dt2List.get(i);
                DataEntity dataEntity = new DataEntity();
                dataEntity.setName(dt2.getElementName());
                dataEntity.setStartPos(position);
                int elementLen = dt2.getElementLen();
                // An element named cnt sets the byte length of the element right after it, for
                // example cnt "5" makes the next element 5 bytes long.
                if ("cnt".equals(preName)) {
                    elementLen = Integer.valueOf(preCnt);
                }
                dataEntity.setDataType2(dt2);
                getDataType2Data(bodyData, dataEntity, elementLen);
                // A dataCnt element replaces the row count with its value and removes itself and
                // all earlier elements from the working list; decoding restarts at the first
                // remaining element, and later rows use only the remaining elements.
                if ("dataCnt".equals(dt2.getElementName())) {
                    List<DataType2> removeList = new ArrayList<>();
                    for (int index = 0; index <= i; index++) {
                        removeList.add(dt2List.get(index));
                    }
                    dt2List.removeAll(removeList);
                    i = 0;
                    elementNum = Integer.valueOf(dataEntity.getVal().trim());
                    position = dataEntity.getStartPos();
                    continue;
                }
                position = dataEntity.getStartPos();
                // The shared map gets the untrimmed value, while the row map gets it trimmed.
                fieldMap.put(dataEntity.getName(), dataEntity.getVal());
                dataElementMap.put(dataEntity.getName(), dataEntity.getVal().trim());
                preName = dataEntity.getName();
                preCnt = dataEntity.getVal();
                i++;
            }

            // Non-empty rows without their own ret field are marked ret "0".
            if (dataElementMap.size() > 0 && dataElementMap.get("ret") == null) {
                dataElementMap.put("ret", "0");
            }
            Map<String, Object> dataCatagoryMap = new HashMap<>();
            // A datetime value already present in the shared map, possibly from the fixed fields,
            // is copied into every row.
            if (fieldMap.get("datetime") != null) {
                dataElementMap.put("datetime", fieldMap.get("datetime"));
            }
            dataCatagoryMap.put("data", dataElementMap);
            dataCatagoryMap.put("id", dti);
            dtis.add(dataCatagoryMap);
        }
        // Hands the advanced cursor back so the caller continues after this group.
        frameObj.setPos(position);
        return dtis;
    }

    /**
     * Per-call carrier for parsePacket: the caller sets the body, tag, definition, cursor and
     * field map before each call, then reads the cursor back; one instance is reused across tags.
     */
    @SuppressWarnings("unused")
    static class FacadeFrame<T1, T2> {
        private Map<T1, T2> fieldMap;
        private byte[] bodyData;
        private int pos;
        private DataElementType de;
        private String dti;
        private List metas;

        public List getMetas() {
            return metas;
        }

        public void setMetas(List metas) {
            this.metas = metas;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public Map<T1, T2> getFieldMap() {
            return fieldMap;
        }

        public void setFieldMap(Map<T1, T2> fieldMap) {
            this.fieldMap = fieldMap;
        }

        public byte[] getBodyData() {
            return bodyData;
        }

        public void setBodyData(byte[] bodyData) {
            this.bodyData = bodyData;
        }

        public DataElementType getDe() {
            return de;
        }

        public void setDe(DataElementType de) {
            this.de = de;
        }

        public String getDti() {
            return dti;
        }

        public void setDti(String dti) {
            this.dti = dti;
        }
    }

    /**
     * Returns the array last passed to parserFrameByXml, not a copy.
     */
    public byte[] getReceiveData() {
        return receiveData;
    }

    /**
     * Hex text of the latest frame's to-address, or whatever was last set.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Latest reply frame, or null if no reply has been built yet.
     */
    public byte[] getResponseData() {
        return responseData;
    }

    public void setResponseData(byte[] responseData) {
        this.responseData = responseData;
    }

    /**
     * Function code of the latest frame that had a function field.
     */
    public Integer getFunWord() {
        return funWord;
    }

    public void setFunWord(Integer funWord) {
        this.funWord = funWord;
    }

}
