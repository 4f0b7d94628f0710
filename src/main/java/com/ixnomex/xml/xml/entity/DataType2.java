package com.ixnomex.xml.xml.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Like DataElement with ElementFactor added, but ElementType is an int here rather than a string.
 * propOrder places ElementFactor between ElementType and ElementPrecision on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataType2", propOrder = {
    "elementSequence",
    "elementLen",
    "elementName",
    "elementValue",
    "elementType",
    "elementFactor",
    "elementPrecision"
})

public class DataType2 {

    // A missing ElementSequence, ElementLen, ElementType or ElementPrecision reads as 0, the same
    // as an explicit 0.
    @XmlElement(name = "ElementSequence")
    protected int elementSequence;
    @XmlElement(name = "ElementLen")
    protected int elementLen;
    // ElementName and ElementValue are strings and stay null when absent.
    @XmlElement(name = "ElementName", required = true)
    protected String elementName;
    @XmlElement(name = "ElementValue", required = true)
    protected String elementValue;
    
    @XmlElement(name = "ElementType")
    protected int elementType;
    // Optional string that is null when the element is absent, and then left out when writing.
    @XmlElement(name = "ElementFactor",required = false)
    protected String elementFactor;
    @XmlElement(name = "ElementPrecision")
    protected int elementPrecision;
    
    public String getElementFactor() {
		return elementFactor;
	}

	public void setElementFactor(String elementFactor) {
		this.elementFactor = elementFactor;
	}

	/**
     * Gets the value of the elementSequence property.
     * 
     */
    public int getElementSequence() {
        return elementSequence;
    }

    /**
     * Sets the value of the elementSequence property.
     * 
     */
    public void setElementSequence(int value) {
        this.elementSequence = value;
    }

    /**
     * Gets the value of the elementLen property.
     * 
     */
    public int getElementLen() {
        return elementLen;
    }

    /**
     * Sets the value of the elementLen property.
     * 
     */
    public void setElementLen(int value) {
        this.elementLen = value;
    }

    /**
     * Gets the value of the elementName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getElementName() {
        return elementName;
    }

    /**
     * Sets the value of the elementName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setElementName(String value) {
        this.elementName = value;
    }

    /**
     * Gets the value of the elementValue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getElementValue() {
        return elementValue;
    }

    /**
     * Sets the value of the elementValue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setElementValue(String value) {
        this.elementValue = value;
    }
    
    /**
     * Gets the value of the elementType property.
     * 
     */
    public int getElementType() {
        return elementType;
    }
    
    /**
     * Sets the value of the elementType property.
     * 
     */
    public void setElementType(int value) {
        this.elementType = value;
    }    

    /**
     * Gets the value of the elementPrecision property.
     * 
     */
    public int getElementPrecision() {
        return elementPrecision;
    }
    
    /**
     * Sets the value of the elementPrecision property.
     * 
     */
    public void setElementPrecision(int value) {
        this.elementPrecision = value;
    }

}
