/*
 * Holds a protocol description as an ordered, mixed list of named XML elements instead of typed
 * fields. Each entry is a JAXBElement carrying its element name and value, so callers tell entries
 * apart by name.
 */
package com.ixnomex.xml.xml.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ixnomexPDType", propOrder = {
        "content"
})
public class IxnomexPDType {

    // Every reference is optional, so the list may be empty, and names may repeat or appear in any
    // order. Unmarshalling keeps document order, and marshalling writes entries back in list
    // order.
    @XmlElementRefs({
            @XmlElementRef(name = "ProtocolLen", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "ProtocolStartSymbolLen", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "ProtocolStartSymbol", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "DataItem", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "ProtocolEndSymbol", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "ProtocolEndSymbolLen", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "ProtocolNo", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "ProtocolName", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<?>> content;

    // The list is created on first call and returned live. With no setter, it is the only way to
    // add or remove entries.
    public List<JAXBElement<?>> getContent() {
        if (content == null) {
            content = new ArrayList<JAXBElement<?>>();
        }
        return this.content;
    }

}
