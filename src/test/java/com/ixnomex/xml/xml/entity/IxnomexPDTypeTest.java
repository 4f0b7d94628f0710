/*
 * Unmarshals a small pd document with JAXB and checks that the children become a content list of
 * JAXBElements, in document order and with typed values, nested the same way inside DataItem.
 */
package com.ixnomex.xml.xml.entity;

import org.junit.jupiter.api.Test;

import javax.xml.bind.JAXB;
import javax.xml.bind.JAXBElement;
import java.io.StringReader;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class IxnomexPDTypeTest {

    @Test
    void childrenAreBoundInDocumentOrder() {
        // ProtocolName, ProtocolNo and DataItem should become entries 0, 1 and 2 of the pd
        // content.
        IxnomexPDType pd = JAXB.unmarshal(new StringReader("<pd><ProtocolName>sample</ProtocolName><ProtocolNo>16</ProtocolNo>"
                + "<DataItem><FunctionNo>1</FunctionNo><DataElement><ElementName>v</ElementName></DataElement></DataItem>"
                + "</pd>"), IxnomexPDType.class);

        List<JAXBElement<?>> content = pd.getContent();
        assertEquals("sample", content.get(0).getValue());
        // ProtocolNo is bound as the integer 16, not the text "16".
        assertEquals(16, content.get(1).getValue());
        // DataItem has its own content list, where FunctionNo comes before the DataElement child.
        List<JAXBElement<?>> item = ((DataItem) content.get(2).getValue()).getContent();
        assertEquals("FunctionNo", item.get(0).getName().getLocalPart());
        assertEquals(1, item.get(0).getValue());
        assertEquals("v", ((DataElement) item.get(1).getValue()).getElementName());
    }
}
