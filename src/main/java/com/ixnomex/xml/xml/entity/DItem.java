/*
 * Maps one DItem element whose Len, Name, Seq, val and type attributes are all optional, bound
 * field by field through JAXB.
 */
package com.ixnomex.xml.xml.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DItem")
public class DItem {
	
	/**
	 * Boxed Integer fields stay null when their attribute is absent, unlike the int attributes in
	 * AFN.
	 */
	@XmlAttribute(name = "Len")
    protected Integer len;
    @XmlAttribute(name = "Name")
    protected String name;
    @XmlAttribute(name = "Seq")
    protected Integer seq;
    @XmlAttribute(name = "val")
	protected Integer val; // 数据值
    @XmlAttribute(name = "type")
	protected Integer type;

	public DItem() {
	}

	public Integer getVal() {
		return val;
	}

	public void setVal(Integer val) {
		this.val = val;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

    /**
     * Returns 0 instead of null when no Len was read or set, so callers can add lengths without a
     * null check; getSeq, getVal and getType can still return null.
     */
    public Integer getLen() {
        return len == null ? 0 : len;
    }

    public void setLen(Integer value) {
        this.len = value;
    }
    
    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
    
    public Integer getSeq() {
        return seq;
    }    
    public void setSeq(Integer value) {
        this.seq = value;
    }
}
