package com.ixnomex.xml.json;

import com.ixnomex.xml.xml.bean.FrameDetailBean;

import java.util.List;
import java.util.Map;

/**
 * 字节流，按jsontemplate指定的格式，转化为json对象，对于bjtemplate则转化为字符串
 */
public interface IByteToJsonConverter<T> {

    /**
     * T is whatever form the implementation builds.
     */
    T createJsonObject(Map<String,FrameDetailBean> frameDetailMap,
                                           List<List<Map>> dataItemValues,
                                           int functionCode,
                                           Map<String,String> params);
}
