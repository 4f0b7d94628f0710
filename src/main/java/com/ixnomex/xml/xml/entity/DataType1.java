package com.ixnomex.xml.xml.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same shape as DataType, but items appear as repeated d2 elements. They are named after the
 * field, so renaming the field changes the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataType1", propOrder = {
    "d2"
})

public class DataType1 {

    @XmlElement(required = true)
    protected List<DataType2> d2;

    /**
     * Gets the value of the d2 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the d2 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getD2().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DataType2
     * }
     * 
     * 
     */
    public List<DataType2> getD2() {
        if (d2 == null) {
            d2 = new ArrayList<DataType2>();
        }
        return this.d2;
    }

}
