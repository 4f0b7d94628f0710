package com.ixnomex.xml.xml.bean;

/**
 * One head field cut from a frame: its Seq, its offset in the frame, its length and its bytes.
 */
public class FrameDetailBean {
    private final int seq;
    private final int position;
    private final int dataLen;
    private byte[] data;

    public FrameDetailBean(int seq, int position, int dataLen, byte[] data) {
        this.seq = seq;
        this.position = position;
        this.dataLen = dataLen;
        this.data = data;
    }

    public int getDataLen() {
        return dataLen;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
