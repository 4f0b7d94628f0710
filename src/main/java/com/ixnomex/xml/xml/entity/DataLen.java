package com.ixnomex.xml.xml.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Attribute-only binding with the same Len, Name and Seq attributes as DItem, but without val and
 * type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataLen")
public class DataLen {

    @XmlAttribute(name = "Len")
    protected Integer len;
    @XmlAttribute(name = "Name")
    protected String name;
    @XmlAttribute(name = "Seq")
    protected Integer seq;

    /**
     * Gets the value of the len property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getLen() {
        // Unlike DItem.getLen, returns null when Len is absent, and unboxing that into an int
        // throws NullPointerException.
        return len;
    }

    /**
     * Sets the value of the len property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setLen(Integer value) {
        this.len = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the seq property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getSeq() {
        return seq;
    }

    /**
     * Sets the value of the seq property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setSeq(Integer value) {
        this.seq = value;
    }

}
