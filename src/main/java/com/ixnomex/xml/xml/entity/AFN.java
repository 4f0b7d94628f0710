/*
 * Binds one AFN XML element through JAXB field access: two child lists, DataElement entries of
 * DataElementType and data entries of DataType2, written in that order, plus integer attributes.
 * Callers read and fill the lists through getters that create an empty list on first use, and read
 * or set each attribute through a plain accessor.
 */
package com.ixnomex.xml.xml.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the annotated fields directly, so getter and setter
 * names play no part in the XML mapping; propOrder puts all DataElement children ahead of all data
 * children.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AFN", propOrder = {
    "dataElement",
    "data"
})

public class AFN {

    @XmlElement(name = "DataElement", required = true)
    protected List<DataElementType> dataElement;
    // No name is given, so the element name comes from the field: data.
    @XmlElement(required = true)
    protected List<DataType2> data;
    @XmlAttribute(name = "afn", required = true)
    protected int afn;
    @XmlAttribute(name = "respAfnId", required = true)
    protected int respAfnId;
    @XmlAttribute(name = "cmdId", required = true)
    protected int cmdId;
    @XmlAttribute(name = "type", required = true)    
    protected int type;
    @XmlAttribute(name = "check", required = true)    
    protected int check;
    @XmlAttribute(name = "isPT", required = true)    
    protected int isPT;
    // The Java field is named direction but the XML attribute stays dir.
    @XmlAttribute(name = "dir", required = true)    
    protected int direction;
    @XmlAttribute(name = "ack", required = true)    
    protected int ack;
    // Optional attributes on a primitive int: when absent from the XML the field keeps its default
    // 0, so a stored 0 looks the same as a missing attribute.
    @XmlAttribute(name = "status", required = false)    
    protected int status;
    @XmlAttribute(name = "mq", required = false)    
    protected int mq;
    
    public AFN() {
	}
    
    // Replaces the list reference outright; if null is passed, the next getDataElement call makes
    // a fresh empty list.
    public void setDataElement(List<DataElementType> dataElement) {
		this.dataElement = dataElement;
	}
    
    public void setData(List<DataType2> data) {
		this.data = data;
	}
    
	public int getMq() {
		return mq;
	}

	public void setMq(int mq) {
		this.mq = mq;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getAck() {
		return ack;
	}

	public void setAck(int ack) {
		this.ack = ack;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public int getIsPT() {
		return isPT;
	}

	public void setIsPT(int isPT) {
		this.isPT = isPT;
	}

	public int getCheck() {
		return check;
	}

	public void setCheck(int check) {
		this.check = check;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getCmdId() {
		return cmdId;
	}

	public void setCmdId(int cmdId) {
		this.cmdId = cmdId;
	}

	public int getRespAfnId() {
		return respAfnId;
	}

	public void setRespAfnId(int respAfnId) {
		this.respAfnId = respAfnId;
	}

	// Lazily creates the list without locking, so the first caller gets an empty, modifiable list
	// that stays attached to this object and is written out on marshalling.
	public List<DataElementType> getDataElement() {
        if (dataElement == null) {
            dataElement = new ArrayList<DataElementType>();
        }
        return this.dataElement;
    }
    
	// Same lazy creation as getDataElement, but the null check is repeated inside a lock on this
	// object, so a thread that waited for the lock reuses the list the first thread made.
	public List<DataType2> getData() {
		if(data == null){
			synchronized (this) {
				if(data == null){
					data = new ArrayList<DataType2>();
				}
			}
		}
		return data;
	}
	
    public int getAfn() {
        return afn;
    }    
    public void setAfn(int value) {
        this.afn = value;
    }
   
}
