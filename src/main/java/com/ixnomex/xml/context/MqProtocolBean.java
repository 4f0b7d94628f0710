/*
 * Carries one message-queue protocol record as plain state with no checks: gateway, source device,
 * unit, protocol, function word, equipment, SN, an enable value and a list of data items. JSON
 * names come from the @JsonProperty annotations on the fields, while every getter and setter is
 * marked @JsonIgnore; for example, the Java field sn is named SN in JSON. Each of the nine JSON
 * names equals a key string in DataTypeConstant, such as functionWord under AFN and equipmentNo
 * under MP.
 */
package com.ixnomex.xml.context;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

public class MqProtocolBean {
    @JsonProperty("gatewayNo")
    private String gatewayNo;
    @JsonProperty("fDeviceNo")
    private String fDeviceNo;
    @JsonProperty("unitNo")
    private String unitNo;
    @JsonProperty("protocolNo")
    private String protocolNo;
    @JsonProperty("functionWord")
    private String functionWord;
    @JsonProperty("equipmentNo")
    private String equipmentNo;
    @JsonProperty("SN")
    private String sn;
    /**
     * Each entry is a raw Map, so item keys and value types are not checked when data items are
     * bound.
     */
    @JsonProperty("dataItems")
    private List<Map> dataItems;
    /**
     * Held as text rather than a boolean, unlike the flag in XmlMqConfig, so the stored value is
     * whatever string was set.
     */
    @JsonProperty("enable")
    private String enable;

    @JsonIgnore
    public List<Map> getDataItems() {
        return dataItems;
    }

    @JsonIgnore
    public void setDataItems(List<Map> dataItems) {
        this.dataItems = dataItems;
    }

    @JsonIgnore
    public String getGatewayNo() {
        return gatewayNo;
    }

    @JsonIgnore
    public void setGatewayNo(String gatewayNo) {
        this.gatewayNo = gatewayNo;
    }

    @JsonIgnore
    public String getUnitNo() {
        return unitNo;
    }

    @JsonIgnore
    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    @JsonIgnore
    public String getProtocolNo() {
        return protocolNo;
    }

    @JsonIgnore
    public void setProtocolNo(String protocolNo) {
        this.protocolNo = protocolNo;
    }

    @JsonIgnore
    public String getFunctionWord() {
        return functionWord;
    }

    @JsonIgnore
    public void setFunctionWord(String functionWord) {
        this.functionWord = functionWord;
    }

    @JsonIgnore
    public String getEquipmentNo() {
        return equipmentNo;
    }

    @JsonIgnore
    public void setEquipmentNo(String equipmentNo) {
        this.equipmentNo = equipmentNo;
    }

    @JsonIgnore
    public String getSn() {
        return sn;
    }

    @JsonIgnore
    public void setSn(String sn) {
        this.sn = sn;
    }

    @JsonIgnore
    public String getfDeviceNo() {
        return fDeviceNo;
    }

    @JsonIgnore
    public String getEnable() {
        return enable;
    }

    @JsonIgnore
    public void setEnable(String enable) {
        this.enable = enable;
    }

    @JsonIgnore
    public void setfDeviceNo(String fDeviceNo) {
        this.fDeviceNo = fDeviceNo;
    }
}
