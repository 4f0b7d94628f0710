/*
 * JAXB type grouping three integers with a list of DataType children, each of which holds
 * DataType2 entries.
 */
package com.ixnomex.xml.xml.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataElementType", propOrder = {
    "flag",
    "num",
    "isPT",
    "data"
})

public class DataElementType {

	// These fields carry no annotation but are still mapped as child elements named flag, num and
	// isPT, because access is by field.
	protected int flag;
    protected int num;
    protected int isPT;
    @XmlElement(required = true)
    protected List<DataType> data;
 
    public DataElementType() {
	}
    
    public int getIsPT() {
		return isPT;
	}

	public void setIsPT(int isPT) {
		this.isPT = isPT;
	}
    
    public void setData(List<DataType> data) {
		this.data = data;
	}

	// The accessor pair is named DataCatagory but reads and writes flag, so the XML element stays
	// flag.
	public int getDataCatagory() {
        return flag;
    }

    public void setDataCatagory(int value) {
        this.flag = value;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int value) {
        this.num = value;
    }    
    
    // Lazily creates the list, so callers can add DataType entries without a prior setData call.
    public List<DataType> getData() {
        if (data == null) {
            data = new ArrayList<DataType>();
        }
        return this.data;
    }
    
	
	
}
