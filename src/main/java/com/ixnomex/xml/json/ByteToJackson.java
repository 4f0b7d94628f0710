/*
 * Builds the same message as ByteToJsonObject but returns it as a JSON string written by Jackson.
 * It first builds the fastjson object, maps that object onto MqProtocolBean, and then writes the
 * bean out as text.
 */
package com.ixnomex.xml.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnomex.xml.context.MqProtocolBean;
import com.ixnomex.xml.xml.bean.FrameDetailBean;

import java.util.List;
import java.util.Map;

/**
 * The parsed frame as Jackson's JSON text of an MqProtocolBean, with the keys of ByteToJsonObject.
 */
public class ByteToJackson implements IByteToJsonConverter<String> {

    /**
     * NON_NULL leaves out the bean properties that got no key, such as unitNo for a frame without
     * one, so the text keeps the same keys as the fastjson object.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    @Override
    public String createJsonObject(Map<String, FrameDetailBean> frameDetailMap,
                                   List<List<Map>> dataItemValues,
                                   int functionCode,
                                   Map<String, String> params) {
        // The conversion matches the object's keys to MqProtocolBean's properties, so both JSON
        // modes share one set of keys.
        MqProtocolBean bean = MAPPER.convertValue(
                new ByteToJsonObject().createJsonObject(frameDetailMap, dataItemValues, functionCode, params),
                MqProtocolBean.class);
        try {
            return MAPPER.writeValueAsString(bean);
        } catch (JsonProcessingException e) {
            // Jackson's checked write error is rethrown unchecked because the interface method
            // declares no exception.
            throw new IllegalStateException("cannot write frame as JSON", e);
        }
    }
}
