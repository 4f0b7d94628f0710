/*
 * JAXB registry: the create methods for bound classes let the context instantiate each type, and
 * the @XmlElementDecl methods declare global elements with no namespace, each pairing a fixed
 * QName with a declared Java type. A caller building DataItem content creates a value, wraps it
 * with the matching method, for example createFunctionNo(5), and adds the result to getContent();
 * on unmarshalling JAXB uses the same declarations to turn those elements back into JAXBElement
 * objects carrying the element name and typed value.
 */
package com.ixnomex.xml.xml.entity;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    // The children that IxnomexPDType and DataItem keep as JAXBElements, unqualified like their refs.
    private final static QName _ProtocolName_QNAME = new QName("", "ProtocolName");
    private final static QName _ProtocolNo_QNAME = new QName("", "ProtocolNo");
    private final static QName _ProtocolLen_QNAME = new QName("", "ProtocolLen");
    private final static QName _ProtocolStartSymbol_QNAME = new QName("", "ProtocolStartSymbol");
    private final static QName _ProtocolStartSymbolLen_QNAME = new QName("", "ProtocolStartSymbolLen");
    private final static QName _ProtocolEndSymbol_QNAME = new QName("", "ProtocolEndSymbol");
    private final static QName _ProtocolEndSymbolLen_QNAME = new QName("", "ProtocolEndSymbolLen");
    private final static QName _DataItem_QNAME = new QName("", "DataItem");
    private final static QName _DataItemSeq_QNAME = new QName("", "DataItemSeq");
    private final static QName _DataItemLen_QNAME = new QName("", "DataItemLen");
    private final static QName _DataItemLenseq_QNAME = new QName("", "DataItemLenseq");
    private final static QName _DataLenLen_QNAME = new QName("", "DataLenLen");
    private final static QName _AddSeq_QNAME = new QName("", "AddSeq");
    private final static QName _AddLen_QNAME = new QName("", "AddLen");
    private final static QName _FunctionNo_QNAME = new QName("", "FunctionNo");
    private final static QName _FunctionCodeLen_QNAME = new QName("", "FunctionCodeLen");
    private final static QName _FunctionName_QNAME = new QName("", "FunctionName");
    private final static QName _DataElement_QNAME = new QName("", "DataElement");

    /**
     * JAXB needs a public no-argument constructor to instantiate the registry.
     */
    public ObjectFactory() {
    }

    /**
     * Each of these plain create methods returns a new, empty instance with every field at its
     * default.
     */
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
   
    /**
     * Included so JAXB can create DataElementType, which AFN holds in its DataElement list.
     */
    public DataElementType createDataElementType(){
    	return new DataElementType();
    }

    @XmlElementDecl(namespace = "", name = "ProtocolName")
    public JAXBElement<String> createProtocolName(String value) {
        // The third argument, scope, is null, making the declaration global rather than local to
        // one enclosing class; the value is stored as passed.
        return new JAXBElement<String>(_ProtocolName_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "ProtocolNo")
    public JAXBElement<Integer> createProtocolNo(Integer value) {
        // Integer.class tells JAXB to read the element text as an integer, so ProtocolNo text 12
        // arrives as Integer 12 inside the JAXBElement.
        return new JAXBElement<Integer>(_ProtocolNo_QNAME, Integer.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "ProtocolLen")
    public JAXBElement<Integer> createProtocolLen(Integer value) {
        return new JAXBElement<Integer>(_ProtocolLen_QNAME, Integer.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "ProtocolStartSymbol")
    public JAXBElement<String> createProtocolStartSymbol(String value) {
        return new JAXBElement<String>(_ProtocolStartSymbol_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "ProtocolStartSymbolLen")
    public JAXBElement<Integer> createProtocolStartSymbolLen(Integer value) {
        return new JAXBElement<Integer>(_ProtocolStartSymbolLen_QNAME, Integer.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "ProtocolEndSymbol")
    public JAXBElement<String> createProtocolEndSymbol(String value) {
        return new JAXBElement<String>(_ProtocolEndSymbol_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "ProtocolEndSymbolLen")
    public JAXBElement<Integer> createProtocolEndSymbolLen(Integer value) {
        return new JAXBElement<Integer>(_ProtocolEndSymbolLen_QNAME, Integer.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "DataItem")
    public JAXBElement<DataItem> createDataItem(DataItem value) {
        // DataItem is itself declared as a global element, so a DataItem object can be wrapped and
        // held as a named JAXBElement like the scalar entries.
        return new JAXBElement<DataItem>(_DataItem_QNAME, DataItem.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "DataItemSeq")
    public JAXBElement<Integer> createDataItemSeq(Integer value) {
        // This and the next nine declarations cover all ten names DataItem.content accepts through
        // @XmlElementRef; each ref is resolved against the declaration of the same name, so
        // renaming one side alone breaks that child's mapping.
        return new JAXBElement<Integer>(_DataItemSeq_QNAME, Integer.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "DataItemLen")
    public JAXBElement<Integer> createDataItemLen(Integer value) {
        return new JAXBElement<Integer>(_DataItemLen_QNAME, Integer.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "DataItemLenseq")
    public JAXBElement<Integer> createDataItemLenseq(Integer value) {
        return new JAXBElement<Integer>(_DataItemLenseq_QNAME, Integer.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "DataLenLen")
    public JAXBElement<Integer> createDataLenLen(Integer value) {
        // DataLenLen, like the other length and sequence entries, is declared Integer, so
        // non-numeric text cannot be read into it as a number.
        return new JAXBElement<Integer>(_DataLenLen_QNAME, Integer.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "AddSeq")
    public JAXBElement<Integer> createAddSeq(Integer value) {
        return new JAXBElement<Integer>(_AddSeq_QNAME, Integer.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "AddLen")
    public JAXBElement<Integer> createAddLen(Integer value) {
        return new JAXBElement<Integer>(_AddLen_QNAME, Integer.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "FunctionNo")
    public JAXBElement<Integer> createFunctionNo(Integer value) {
        return new JAXBElement<Integer>(_FunctionNo_QNAME, Integer.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "FunctionCodeLen")
    public JAXBElement<Integer> createFunctionCodeLen(Integer value) {
        return new JAXBElement<Integer>(_FunctionCodeLen_QNAME, Integer.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "FunctionName")
    public JAXBElement<String> createFunctionName(String value) {
        // FunctionName is the only String-typed entry among DataItem's ten children; DataElement
        // carries an object and the other eight carry Integer.
        return new JAXBElement<String>(_FunctionName_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "DataElement")
    public JAXBElement<DataElement> createDataElement(DataElement value) {
        // Wraps a DataElement object; JAXB writes its six child elements inside one DataElement
        // element.
        return new JAXBElement<DataElement>(_DataElement_QNAME, DataElement.class, null, value);
    }


}
