/*
 * Plain, unannotated holder for a data item's header layout: sequence and length pairs for an
 * address part, a function code, a data-length field and the data item itself, plus a function
 * name and a list of DataElement entries. sort gathers the pairs whose sequence is set into a
 * TreeMap keyed by sequence, giving the header parts in wire-independent ascending order.
 */
package com.ixnomex.xml.xml.entity;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataItemEntity {
	private Integer addSeq;
	private Integer addLen;
	private Integer functionNo;
	private Integer functionCodeLen;
	private String functionName;
	private Integer dataItemLenseq;
	private Integer dataLenLen;
	private Integer dataItemSeq;
	private Integer dataItemLen;
	private List<DataElement> dataElementList ;
	
	public List<DataElement> getDataElementList() {
		return dataElementList;
	}

	public void setDataElementList(List<DataElement> dataElementList) {
		this.dataElementList = dataElementList;
	}

	public Integer getAddSeq() {
		return addSeq;
	}

	public void setAddSeq(Integer addSeq) {
		this.addSeq = addSeq;
	}

	public Integer getAddLen() {
		return addLen;
	}

	public void setAddLen(Integer addLen) {
		this.addLen = addLen;
	}

	public Integer getFunctionNo() {
		return functionNo;
	}

	public void setFunctionNo(Integer functionNo) {
		this.functionNo = functionNo;
	}

	public Integer getFunctionCodeLen() {
		return functionCodeLen;
	}

	public void setFunctionCodeLen(Integer functionCodeLen) {
		this.functionCodeLen = functionCodeLen;
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public Integer getDataItemLenseq() {
		return dataItemLenseq;
	}

	public void setDataItemLenseq(Integer dataItemLenseq) {
		this.dataItemLenseq = dataItemLenseq;
	}

	public Integer getDataLenLen() {
		return dataLenLen;
	}

	public void setDataLenLen(Integer dataLenLen) {
		this.dataLenLen = dataLenLen;
	}

	public Integer getDataItemSeq() {
		return dataItemSeq;
	}

	public void setDataItemSeq(Integer dataItemSeq) {
		this.dataItemSeq = dataItemSeq;
	}

	public Integer getDataItemLen() {
		return dataItemLen;
	}

	public void setDataItemLen(Integer dataItemLen) {
		this.dataItemLen = dataItemLen;
	}

	/**
	 * Non-static inner class with the same simple name as the top-level DItem; inside this file
	 * DItem means this one, and each instance needs an enclosing DataItemEntity, which put
	 * supplies as this.
	 */
	class DItem {
		private int seq;
		private int len;
		private String name;

		public int getSeq() {
			return seq;
		}

		public void setSeq(int seq) {
			this.seq = seq;
		}

		public int getLen() {
			return len;
		}

		public void setLen(int len) {
			this.len = len;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	

		
	}
	
	/**
	 * The entity's head items by ascending seq; an item whose seq is not set is left out.
	 */
	public Map sort(DataItemEntity entity){
		// Raw TreeMap keyed by Integer sequence. With addSeq 1, functionNo 3 and dataItemSeq 2 set
		// and dataItemLenseq null, iteration yields keys 1, 2, 3 and three items.
		Map dItemMap = new TreeMap();
		// Reads the argument's fields, not this object's, so sort on any instance lays out another
		// entity's header.
		put(dItemMap, entity.addSeq, entity.addLen, null);
		put(dItemMap, entity.functionNo, entity.functionCodeLen, entity.functionName);
		put(dItemMap, entity.dataItemLenseq, entity.dataLenLen, null);
		// Puts run in the order address, function, length, data item; if two parts share a
		// sequence, the one put last replaces the earlier item.
		put(dItemMap, entity.dataItemSeq, entity.dataItemLen, null);
		return dItemMap;
	}

	private void put(Map<Integer, DItem> dItemMap, Integer seq, Integer len, String name) {
		if (seq != null) {
			DItem item = new DItem();
			item.setSeq(seq);
			// A missing length becomes 0, since the inner DItem stores an int.
			item.setLen(len == null ? 0 : len);
			// Only the function part gets a name; the other three calls pass null.
			item.setName(name);
			dItemMap.put(seq, item);
		}
	}

}
