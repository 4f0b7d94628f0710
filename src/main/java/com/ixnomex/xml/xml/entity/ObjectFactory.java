package com.ixnomex.xml.xml.entity;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	
    public ObjectFactory() {
    }

    public IxnomexPD createIxnomexPD() {
        return new IxnomexPD();
    }

    public DItem createDItem() {
        return new DItem();
    }

    public AFN createAFN() {
        return new AFN();
    }
    
    public DataType createDataType() {
        return new DataType();
    }    

    public DataType1 createDataType1() {
        return new DataType1();
    }

    public DataType2 createDataType2() {
        return new DataType2();
    }
    
    public DataLen createDataLen() {
        return new DataLen();
    }
   
    public DataElementType createDataElementType(){
    	return new DataElementType();
    }


}
