package com.ixnomex.xml.xml.entity;

/**
 * Plain holder with no JAXB binding: one body field while it is decoded, from startPos by
 * dataType2, into the text val.
 */
public class DataEntity {
    private String name;
    private int startPos;
    private DataType2 dataType2;
    private String val;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public DataType2 getDataType2() {
        return dataType2;
    }

    public void setDataType2(DataType2 dataType2) {
        this.dataType2 = dataType2;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
