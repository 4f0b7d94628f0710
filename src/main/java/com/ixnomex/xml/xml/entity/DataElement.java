/*
 * JAXB binding for a DataElement element whose six values are child elements rather than
 * attributes, written in propOrder order. ObjectFactory.createDataElement wraps an instance in a
 * JAXBElement so it can stand in a DataItem's content list alongside the Integer and String
 * entries.
 */
package com.ixnomex.xml.xml.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataElement", propOrder = {
    "elementSequence",
    "elementLen",
    "elementName",
    "elementValue",
    "elementType",
    "elementPrecision"
})

public class DataElement {

    // Primitive int elements: a missing ElementSequence, ElementLen or ElementPrecision leaves 0,
    // while the String fields stay null when their element is missing.
    @XmlElement(name = "ElementSequence")
    protected int elementSequence;
    @XmlElement(name = "ElementLen")
    protected int elementLen;
    @XmlElement(name = "ElementName", required = true)
    protected String elementName;
    // Value and type are kept as text here, whereas DataElementEntity holds both as int, so moving
    // data between the two classes needs a string-to-int conversion.
    @XmlElement(name = "ElementValue", required = true)
    protected String elementValue;
    
    @XmlElement(name = "ElementType", required = true)
    protected String elementType;
    // Precision is an int with no default other than 0, so an element with no ElementPrecision
    // reads as precision 0.
    @XmlElement(name = "ElementPrecision")
    protected int elementPrecision;
    
    public DataElement() {
	}
    
    public int getElementSequence() {
        return elementSequence;
    }
    
    public void setElementSequence(int value) {
        this.elementSequence = value;
    }

    public int getElementLen() {
        return elementLen;
    }

    public void setElementLen(int value) {
        this.elementLen = value;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String value) {
        this.elementName = value;
    }

    public String getElementValue() {
        return elementValue;
    }

    public void setElementValue(String value) {
        this.elementValue = value;
    }
    
    public String getElementType() {
        return elementType;
    }
    
    public void setElementType(String value) {
        this.elementType = value;
    }    

    public int getElementPrecision() {
        return elementPrecision;
    }
    
    public void setElementPrecision(int value) {
        this.elementPrecision = value;
    }
}
