/*
 * Plain holder with the same six element fields as DataElement but with value and type as int and
 * no XML annotations, so JAXB does not map it.
 */
package com.ixnomex.xml.xml.entity;

public class DataElementEntity {

	/**
	 * Until set, the int fields read 0 and elementName reads null.
	 */
	private int elementSequence;
	private int elementLen;
	private String elementName;
	/**
	 * An int value cannot hold the text DataElement stores, so filling this from DataElement means
	 * parsing that text.
	 */
	private int elementValue;
	private int elementType;
	private int elementPrecision;

	public int getElementSequence() {
		return elementSequence;
	}

	public void setElementSequence(int elementSequence) {
		this.elementSequence = elementSequence;
	}

	public int getElementLen() {
		return elementLen;
	}

	public void setElementLen(int elementLen) {
		this.elementLen = elementLen;
	}

	public String getElementName() {
		return elementName;
	}

	public void setElementName(String elementName) {
		this.elementName = elementName;
	}

	public int getElementValue() {
		return elementValue;
	}

	public void setElementValue(int elementValue) {
		this.elementValue = elementValue;
	}

	public int getElementType() {
		return elementType;
	}

	public void setElementType(int elementType) {
		this.elementType = elementType;
	}

	public int getElementPrecision() {
		return elementPrecision;
	}

	public void setElementPrecision(int elementPrecision) {
		this.elementPrecision = elementPrecision;
	}

}
