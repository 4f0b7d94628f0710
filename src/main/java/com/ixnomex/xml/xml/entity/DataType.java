package com.ixnomex.xml.xml.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps DataType2 items written as repeated lower-case d1 elements. The tag comes from the field
 * name, so renaming the field changes the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataType", propOrder = {
    "d1"
})
public class DataType {

    @XmlElement(required = true)
    protected List<DataType2> d1;

    /**
     * Gets the value of the d1 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getD1().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DataType2
     * }
     * 
     * 
     */
    public List<DataType2> getD1() {
        if (d1 == null) {
            d1 = new ArrayList<DataType2>();
        }
        return this.d1;
    }

	// After setD1(null), the next getD1 call creates a fresh empty list.
	public void setD1(List<DataType2> d1) {
		this.d1 = d1;
	}
    

}
