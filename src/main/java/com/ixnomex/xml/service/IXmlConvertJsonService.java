/*
 * Narrows IConvertJsonService to MessageContext types for the XML layer and adds no methods of its
 * own.
 */
package com.ixnomex.xml.service;

import com.ixnomex.allcommon.context.MessageContext;
import com.ixnomex.common.service.IConvertJsonService;

public interface IXmlConvertJsonService<T extends MessageContext> extends IConvertJsonService<T> {
}
