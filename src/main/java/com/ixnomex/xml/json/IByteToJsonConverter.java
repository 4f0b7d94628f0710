package com.ixnomex.xml.json;

import com.ixnomex.xml.xml.bean.FrameDetailBean;

import java.util.List;
import java.util.Map;

/**
 * 字节流，按jsontemplate指定的格式，转化为json对象，对于bjtemplate则转化为字符串
 */
public interface IByteToJsonConverter<T> {

    /**
     * frameDetailList is a Map keyed by String, not a list. T is whatever form the implementation
     * builds.
     */
    T createJsonObject(Map<String,FrameDetailBean> frameDetailList,
                                           List<List<Map>> dataItemValues,
                                           int size,
                                           Map<String,String> params);
}
