package com.ixnomex.xml.xml.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * One content list holds every child in document order. The choice may repeat any number of times,
 * so an element can appear several times or not at all.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataItem", propOrder = {
    "content"
})
/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{}DataItemSeq"/>
 *         &lt;element ref="{}AddSeq"/>
 *         &lt;element ref="{}DataItemLen"/>
 *         &lt;element ref="{}DataItemLenseq"/>
 *         &lt;element ref="{}FunctionName"/>
 *         &lt;element ref="{}DataElement"/>
 *         &lt;element ref="{}DataLenLen"/>
 *         &lt;element ref="{}FunctionCodeLen"/>
 *         &lt;element ref="{}FunctionNo"/>
 *         &lt;element ref="{}AddLen"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
public class DataItem {

    // Each entry is a JAXBElement. Tell the ten kinds apart by getName() and read the value with
    // getValue(); they are distinguished by element name, not by Java type.
    @XmlElementRefs({
        @XmlElementRef(name = "DataItemSeq", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "AddSeq", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "DataItemLen", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "DataItemLenseq", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "FunctionName", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "DataElement", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "DataLenLen", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "FunctionCodeLen", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "FunctionNo", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "AddLen", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<?>> content;

    /**
     * Gets the value of the content property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the content property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getContent().add(newItem);
     * </pre>
     * 
     * 
     */
    public List<JAXBElement<?>> getContent() {
        // When no child is present, the list is created empty on first access and is never
        // returned as null.
        if (content == null) {
            content = new ArrayList<JAXBElement<?>>();
        }
        return this.content;
    }

}
