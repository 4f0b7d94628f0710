/*
 * Adapts IParserFrameService to XML parsing: the default parserFrame passes the bytes to
 * parserFrameByXml with no notifier and always returns null, so callers of parserFrame receive no
 * MessageContext.
 */
package com.ixnomex.xml.service;

import com.ixnomex.allcommon.context.MessageContext;
import com.ixnomex.common.service.IParserFrameService;
import com.ixnomex.common.service.NotifyEventService;

import org.jetbrains.annotations.Nullable;

public interface IXmlParserFrameService extends IParserFrameService<MessageContext> {
    @Override
    default MessageContext parserFrame(byte[] frameData) {
        parserFrameByXml(frameData, null);
        return null;
    }

    /**
     * notifyEvent may be null, which is exactly what parserFrame passes.
     */
    void parserFrameByXml(byte[] frameData, @Nullable NotifyEventService notifyEvent);
}
