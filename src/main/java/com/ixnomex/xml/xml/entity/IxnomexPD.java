/*
 * Describes a protocol as an object bound to XML with JAXB, under the root element ixnomexPD. It
 * holds a name, a number, start and end symbols with their lengths, DItem slots for addresses,
 * function, data length, serial, reverse, sequence and check, and a list of AFN entries. A caller
 * either unmarshals a document into it or fills it through the setters and marshals it. Apart from
 * creating the AFN list on first access, the methods only store and return values.
 */
package com.ixnomex.xml.xml.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly, so the accessor names, spelled
 * Protocal rather than Protocol, have no effect on element names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "ProtocolName",
        "ProtocolNo",
        "ProtocolStartSymbol",
        "ProtocolStartSymbolLen",
        "ProtocolEndSymbol",
        "ProtocolEndSymbolLen",
        "fAddress",
        "tAddress",
        "function",
        "dataLen",
        "sn",
        "reverse",
        "dataSeq",
        "dataItem",
        "dataCheck"
})
@XmlRootElement(name = "ixnomexPD")
public class IxnomexPD {

    // The required flag shapes a generated schema, but unmarshalling without a schema still
    // accepts a document that lacks this element and leaves the field null.
    @XmlElement(name = "ProtocolName", required = true)
    protected String ProtocolName;
    // As a primitive, an absent element leaves 0, which cannot be told apart from an explicit 0.
    @XmlElement(name = "ProtocolNo")
    protected int ProtocolNo;
    @XmlElement(name = "ProtocolStartSymbol", required = true)
    protected String ProtocolStartSymbol;
    @XmlElement(name = "ProtocolStartSymbolLen")
    protected int ProtocolStartSymbolLen;
    @XmlElement(name = "ProtocolEndSymbol", required = true)
    protected String ProtocolEndSymbol;
    @XmlElement(name = "ProtocolEndSymbolLen")
    protected int ProtocolEndSymbolLen;
    @XmlElement(name = "FAddress")
    protected DItem fAddress;
    @XmlElement(name = "TAddress")
    protected DItem tAddress;
    @XmlElement(name = "Function", required = true)
    protected DItem function;
    @XmlElement(name = "DataLen", required = true)
    protected DItem dataLen;
    // With nillable set, a null value is marshalled as an empty element carrying xsi:nil instead
    // of being left out.
    @XmlElement(name = "Sn", required = false, nillable = true)
    protected DItem sn;
    @XmlElement(name = "reverse", required = false, nillable = true)
    protected DItem reverse;
    @XmlElement(name = "DataSeq", required = true)
    protected DItem dataSeq;
    @XmlElement(name = "DataCheck", required = true)
    protected DItem dataCheck;
    // No name is given, so each AFN is written as a repeated element named dataItem, in list
    // order.
    @XmlElement(required = true)
    protected List<AFN> dataItem;

    public DItem getReverse() {
        return reverse;
    }

    public void setReverse(DItem reverse) {
        this.reverse = reverse;
    }

    public DItem getSn() {
        return sn;
    }

    public void setSn(DItem sn) {
        this.sn = sn;
    }

    public DItem getDataCheck() {
        return dataCheck;
    }

    public void setDataCheck(DItem dataCheck) {
        this.dataCheck = dataCheck;
    }

    // Replaces the whole list and may set it to null; a later getDataItem call then starts a new
    // empty list.
    public void setDataItem(List<AFN> dataItem) {
        this.dataItem = dataItem;
    }

    public String getProtocalName() {
        return ProtocolName;
    }

    public void setProtocalName(String value) {
        this.ProtocolName = value;
    }
    public int getProtocalNo() {
        return ProtocolNo;
    }

    public void setProtocalNo(int value) {
        this.ProtocolNo = value;
    }
    public String getProtocalStartSymbol() {
        return ProtocolStartSymbol;
    }

    public void setProtocalStartSymbol(String value) {
        this.ProtocolStartSymbol = value;
    }
    public int getProtocalStartSymbolLen() {
        return ProtocolStartSymbolLen;
    }

    public void setProtocalStartSymbolLen(int value) {
        this.ProtocolStartSymbolLen = value;
    }

    public String getProtocalEndSymbol() {
        return ProtocolEndSymbol;
    }

    public void setProtocalEndSymbol(String value) {
        this.ProtocolEndSymbol = value;
    }

    public int getProtocalEndSymbolLen() {
        return ProtocolEndSymbolLen;
    }

    public void setProtocalEndSymbolLen(int value) {
        this.ProtocolEndSymbolLen = value;
    }

    public DItem getFAddress() {
        return fAddress;
    }

    public void setFAddress(DItem value) {
        this.fAddress = value;
    }

    public DItem getTAddress() {
        return tAddress;
    }

    public void setTAddress(DItem value) {
        this.tAddress = value;
    }

    public DItem getFunction() {
        return function;
    }

    public void setFunction(DItem value) {
        this.function = value;
    }

    public DItem getDataLen() {
        return dataLen;
    }

    public void setDataLen(DItem value) {
        this.dataLen = value;
    }

    public DItem getDataSeq() {
        return dataSeq;
    }

    public void setDataSeq(DItem value) {
        this.dataSeq = value;
    }

    // Never returns null, and the list it returns is the live one, so callers add AFN entries
    // through it.
    public List<AFN> getDataItem() {
        if (dataItem == null) {
            dataItem = new ArrayList<AFN>();
        }
        return this.dataItem;
    }

}
