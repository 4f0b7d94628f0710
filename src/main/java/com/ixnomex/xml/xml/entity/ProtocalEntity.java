/*
 * Plain holder for one protocol's description: name, number, length, start and end symbols with
 * their lengths, a list of DataItemEntity and two nested maps. Both maps start as empty HashMaps,
 * so their getters hand back a map ready for puts until a setter replaces it, while dataItems
 * starts null.
 */
package com.ixnomex.xml.xml.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProtocalEntity {

	private String protocalName;
	private Integer protocalNo;
	private Integer protocalLen;
	private String protocalStartSymbol;
	/**
	 * Two-level map from an outer Integer key to an inner map from Integer to DItem; the HashMap
	 * keeps no key order, so ordered iteration depends on the inner maps callers supply.
	 */
	private Map<Integer, Map<Integer, DItem>> dataItemMap = new HashMap<Integer, Map<Integer,DItem>>();
	/**
	 * Returns the live map, so callers add entries straight into this entity.
	 */
	public Map<Integer, Map<Integer, DItem>> getDataItemMap() {
		return dataItemMap;
	}

	public void setDataItemMap(Map<Integer, Map<Integer, DItem>> dataItemMap) {
		this.dataItemMap = dataItemMap;
	}

	/**
	 * Also returns the live map rather than a copy.
	 */
	public Map<Integer, Map<Integer, DataElementType>> getDataItemElementMap() {
		return dataItemElementMap;
	}

	public void setDataItemElementMap(
			Map<Integer, Map<Integer, DataElementType>> dataItemElementMap) {
		this.dataItemElementMap = dataItemElementMap;
	}

	/**
	 * Same two-level layout as dataItemMap, holding DataElementType groups instead of DItem
	 * entries.
	 */
	private Map<Integer, Map<Integer, DataElementType>> dataItemElementMap = new HashMap<Integer, Map<Integer,DataElementType>>();
	private Integer protocalStartSymbolLen;
	private Integer protocalEndSymbolLen;
	private String protocalEndSymbol;
	/**
	 * Starts null, unlike the maps, so getDataItems returns null until setDataItems is called.
	 */
	private List<DataItemEntity> dataItems;

	public Integer getProtocalNo() {
		return protocalNo;
	}

	public void setProtocalNo(Integer protocalNo) {
		this.protocalNo = protocalNo;
	}

	public Integer getProtocalLen() {
		return protocalLen;
	}

	public void setProtocalLen(Integer protocalLen) {
		this.protocalLen = protocalLen;
	}

	public String getProtocalStartSymbol() {
		return protocalStartSymbol;
	}

	public void setProtocalStartSymbol(String protocalStartSymbol) {
		this.protocalStartSymbol = protocalStartSymbol;
	}

	public Integer getProtocalStartSymbolLen() {
		return protocalStartSymbolLen;
	}

	public void setProtocalStartSymbolLen(Integer protocalStartSymbolLen) {
		this.protocalStartSymbolLen = protocalStartSymbolLen;
	}

	public Integer getProtocalEndSymbolLen() {
		return protocalEndSymbolLen;
	}

	public void setProtocalEndSymbolLen(Integer protocalEndSymbolLen) {
		this.protocalEndSymbolLen = protocalEndSymbolLen;
	}

	public void setProtocalName(String protocalName) {
		this.protocalName = protocalName;
	}

	public String getProtocalName() {
		return protocalName;
	}

	public String getProtocalEndSymbol() {
		return protocalEndSymbol;
	}

	@Override
	public String toString() {
		// Lists the scalar fields and dataItems but leaves out both maps; a null dataItems prints
		// as null, and each DataItemEntity prints with Object's default form since it has no
		// toString of its own.
		return "ProtocalEntity [protocalName=" + protocalName + ", protocalNo="
				+ protocalNo + ", protocalLen=" + protocalLen
				+ ", protocalStartSymbol=" + protocalStartSymbol
				+ ", protocalStartSymbolLen=" + protocalStartSymbolLen
				+ ", protocalEndSymbolLen=" + protocalEndSymbolLen
				+ ", protocalEndSymbol=" + protocalEndSymbol + ", dataItems="
				+ dataItems + "]";
	}

	public void setProtocalEndSymbol(String protocalEndSymbol) {
		this.protocalEndSymbol = protocalEndSymbol;
	}

	public List<DataItemEntity> getDataItems() {
		return dataItems;
	}

	public void setDataItems(List<DataItemEntity> dataItems) {
		this.dataItems = dataItems;
	}

}
